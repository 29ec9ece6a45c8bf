package com.fensatia.sdk.callback;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

/**
 *  Implement this interface to receive notification of the success or failure of a signup call.
 *
 */
public interface SignupCallback {
    /**
     * Signals that the signup operation is complete.
     *
     * @param service the service in use
     */
    void onSuccess(Service service);

    /**
     * Signals that there was an error while signing up.
     *
     * @param service the service in use
     * @param error details of the error
     */
    void onError(Service service, Error error);
}
