package com.fensatia.sdk.internal;

import com.fensatia.sdk.PinProperties;
import com.fensatia.sdk.callback.AppPinCallback;
import com.fensatia.sdk.listener.OfflineAppPinListener;

/**
 * The OfflineAppPinListeners the app added; each event goes to every one of them.
 */
public final class OfflineAppPinListenerHolder extends ListenerList<OfflineAppPinListener> implements OfflineAppPinListener {

    @Override
    public void onAuthenticate(PinProperties pinProperties, AppPinCallback callback) {
        for (OfflineAppPinListener listener : listeners()) {
            listener.onAuthenticate(pinProperties, callback);
        }
    }
}
