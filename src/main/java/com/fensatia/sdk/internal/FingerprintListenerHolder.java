package com.fensatia.sdk.internal;

import com.fensatia.sdk.callback.FingerprintCallback;
import com.fensatia.sdk.listener.FingerprintListener;
import com.fensatia.sdk.listener.FingerprintListener.Reason;

import java.security.Signature;

/**
 * The FingerprintListeners the app added; each event goes to every one of them.
 */
public final class FingerprintListenerHolder extends ListenerList<FingerprintListener> implements FingerprintListener {

    @Override
    public void authenticate(Reason reason, Signature signature, FingerprintCallback callback) {
        for (FingerprintListener listener : listeners()) {
            listener.authenticate(reason, signature, callback);
        }
    }

    @Override
    public void authenticateWithMessage(String message, Signature signature, FingerprintCallback callback) {
        for (FingerprintListener listener : listeners()) {
            listener.authenticateWithMessage(message, signature, callback);
        }
    }
}
