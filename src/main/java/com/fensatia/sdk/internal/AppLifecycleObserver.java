package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fensatia.sdk.TransaktSDK;

/**
 * Follows the process lifecycle: marks the app foreground or background, and disconnects the SDK
 * when the app goes to the background.
 */
public final class AppLifecycleObserver implements DefaultLifecycleObserver {

    private final LifecycleTimer timer;
    private final ForegroundState foregroundState;
    private final TransaktSDK sdk;

    public AppLifecycleObserver(LifecycleTimer timer, ForegroundState foregroundState, TransaktSDK sdk) {
        this.timer = timer;
        this.foregroundState = foregroundState;
        this.sdk = sdk;
    }

    public void initialise() {
        timer.stop();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        SdkLog.log(android.util.Log.DEBUG, "foreground after " + timer.elapsedMillis() + " ms");
        timer.stop();
        foregroundState.setForeground(true);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        foregroundState.setForeground(false);
        timer.start();
        sdk.disconnect();
    }
}
