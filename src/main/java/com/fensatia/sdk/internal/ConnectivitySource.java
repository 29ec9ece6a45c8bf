package com.fensatia.sdk.internal;

/**
 * Whether the device is online, and each change of it (NetworkMonitor reports the airplane mode
 * with it).
 */
public interface ConnectivitySource {
    boolean isConnected();

    void observe(Listener listener);

    interface Listener {
        void onChanged(boolean airplaneModeOn, boolean connected);
    }
}
