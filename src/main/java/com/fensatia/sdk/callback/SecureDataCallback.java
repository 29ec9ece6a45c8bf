package com.fensatia.sdk.callback;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.SecureData;
import com.fensatia.sdk.Service;

/**
 *  Implement this interface to receive notification of the result of a secure-data request.
 *
 */
public interface SecureDataCallback {
    /**
     * Signals that secure data was received.
     *
     * @param service the service in use
     * @param secureData the received secure data
     */
    void onSuccess(Service service, SecureData secureData);

    /**
     * Signals an error.
     *
     * @param service the service in use
     * @param error details of the error
     */
    void onError(Service service, Error error);
}
