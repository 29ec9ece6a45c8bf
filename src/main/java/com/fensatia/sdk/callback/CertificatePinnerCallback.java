package com.fensatia.sdk.callback;

import com.fensatia.sdk.CertificatePinner;
import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

/**
 *  Implement this interface to receive notification about updates to pinned certificates.
 *
 */
public interface CertificatePinnerCallback {
    /**
     * Signals that the update was successful.
     *
     * @param service the service in use
     * @param certificatePinner the updated CertificatePinner
     */
    void onSuccess(Service service, CertificatePinner certificatePinner);

    /**
     * Signals an error.
     *
     * @param service the service in use
     * @param error details of the error
     */
    void onError(Service service, Error error);
}
