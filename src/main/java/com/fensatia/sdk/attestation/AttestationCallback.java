package com.fensatia.sdk.attestation;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

/**
 *  Implement this interface to receive notification of the results of the asynchronous attestation request.
 *
 */
public interface AttestationCallback {
    /**
     * Signals success.
     *
     * @param attestationService the service in use
     */
    void onSuccess(Service attestationService);

    /**
     * Signals an error.
     *
     * @param attestationService the service in use
     * @param error details of the error
     */
    void onError(Service attestationService, Error error);
}
