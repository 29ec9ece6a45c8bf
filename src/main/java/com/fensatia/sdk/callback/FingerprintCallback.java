/*
 * Reports a fingerprint prompt's outcome: a Signature on success, or a fallback success, failure
 * or cancellation.
 */
package com.fensatia.sdk.callback;

import java.security.Signature;

public interface FingerprintCallback {
    void onSuccess(final Signature signature);

    void onFallbackSuccess();

    void onFailure();

    void onCancelled();
}
