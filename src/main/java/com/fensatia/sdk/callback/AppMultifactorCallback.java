package com.fensatia.sdk.callback;

/**
 * Delivers the app multifactor result. onError carries no error details.
 */
public interface AppMultifactorCallback {
    /**
     * Signals success.
     *
     * @param challenge the result
     */
    void onSuccess(String challenge);

    /**
     * Signals an error.
     */
    void onError();
}
