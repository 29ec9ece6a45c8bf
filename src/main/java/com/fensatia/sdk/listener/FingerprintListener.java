/*
 * Asks the app to run fingerprint authentication over a java.security Signature, with the result
 * reported through a FingerprintCallback.
 */
package com.fensatia.sdk.listener;

import androidx.annotation.NonNull;

import com.fensatia.sdk.callback.FingerprintCallback;

import java.security.Signature;

public interface FingerprintListener {

    /**
     * Why authenticate was asked for, either AUTH or CERTIFICATE; authenticateWithMessage takes
     * free text instead.
     */
    enum Reason {
        AUTH, CERTIFICATE
    }

    void authenticate(@NonNull Reason reason, @NonNull Signature signature, @NonNull FingerprintCallback callback);

    void authenticateWithMessage(@NonNull String message, @NonNull Signature signature, @NonNull FingerprintCallback callback);

}
