/*
 * Turns lifecycle start and stop callbacks into FOREGROUND and BACKGROUND messages passed to the
 * injected Messenger.
 */
package ch.clx.map.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ch.app.AppLifecycleChangedMessage;
import ch.app.Messenger;

import javax.inject.Inject;

public class MapAppLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Public and final, and set once by the injecting constructor.
     */
    public final Messenger messenger;

    @Inject
    public MapAppLifecycleObserver(@NonNull final Messenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // The default super hook runs before the message on start and after it on stop, mirroring
        // entry and exit.
        DefaultLifecycleObserver.super.onStart(owner);
        messenger.request(new AppLifecycleChangedMessage(AppLifecycleEnum.FOREGROUND));
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        messenger.request(new AppLifecycleChangedMessage(AppLifecycleEnum.BACKGROUND));
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
