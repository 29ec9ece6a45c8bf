package com.fensatia.sdk.internal;

import com.fensatia.sdk.PinConstraints;
import com.fensatia.sdk.PinProperties;
import com.fensatia.sdk.callback.AppPinCallback;
import com.fensatia.sdk.listener.AppPinListener;

/**
 * The AppPinListeners the app added; each event goes to every one of them.
 */
public final class AppPinListenerHolder extends ListenerList<AppPinListener> implements AppPinListener {

    @Override
    public void onAuthenticate(PinProperties pinProperties, AppPinCallback callback) {
        for (AppPinListener listener : listeners()) {
            listener.onAuthenticate(pinProperties, callback);
        }
    }

    @Override
    public void onEnrolment(PinConstraints pinConstraints, AppPinCallback callback) {
        for (AppPinListener listener : listeners()) {
            listener.onEnrolment(pinConstraints, callback);
        }
    }
}
