package com.fensatia.sdk.internal;

import com.fensatia.sdk.Otp;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.listener.OtpListener;

/**
 * The OtpListeners the app added; each event goes to every one of them.
 */
public final class OtpListenerHolder extends ListenerList<OtpListener> implements OtpListener {

    @Override
    public void onOtpUpdated(Service service, Otp otp) {
        for (OtpListener listener : listeners()) {
            listener.onOtpUpdated(service, otp);
        }
    }
}
