package com.fensatia.sdk.callback;

/**
 * Delivers the App PIN prompt result. onError carries no error details.
 */
public interface AppPinCallback {

    /**
     * Contains the result of the App PIN prompt.
     *
     * @param appPin the value of the PIN
     */
    void onSuccess(String appPin);

    /**
     * Signals an error.
     */
    void onError();
}
