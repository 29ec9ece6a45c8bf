package com.fensatia.sdk.callback;

import com.fensatia.sdk.Error;

/**
 * Used to signal completion of a connect call.
 */
public interface ConnectCallback {
    /**
     * Called when the connect call has been processed without errors.
     */
    void onSuccess();

    /**
     * Called when the connect call encounters an error.
     *
     * @param error details of the error
     */
    void onError(Error error);
}
