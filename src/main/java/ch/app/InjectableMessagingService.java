/*
 * Hilt base for a Firebase messaging service that runs member injection from onCreate before the
 * superclass starts. injectMembers gets the generated component through componentManager, which
 * creates the ServiceComponentManager lazily with double-checked locking on componentLock. It then
 * casts that component to the ClxMessagingService entry point. The injected flag limits injection
 * to one pass per instance.
 */
package ch.app;

import androidx.annotation.CallSuper;

import ch.clx.map.notification.ClxMessagingService;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects the members of {@link ClxMessagingService}.
 */
public abstract class InjectableMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {

    public final Object componentLock = new Object();

    public volatile ServiceComponentManager componentManagerInstance;

    @Override
    public final ServiceComponentManager componentManager() {
        // The volatile field and the second null check under the lock make concurrent first
        // callers share one manager instead of each creating their own.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public boolean injected = false;

    public void injectMembers() {
        if (!injected) {
            // The flag is set before the injection call, so if injection throws it is not
            // attempted again on this instance.
            injected = true;
            ClxMessagingServiceEntryPoint entryPoint =
                    (ClxMessagingServiceEntryPoint) generatedComponent();

            entryPoint.injectClxMessagingService((ClxMessagingService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Runs before super.onCreate so the subclass fields are already filled when the base
        // service's own onCreate executes.
        injectMembers();
        super.onCreate();
    }
}
