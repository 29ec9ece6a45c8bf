package com.fensatia.sdk.callback;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.TransaktSDK;

/**
 * onReady is the only place the SDK instance is handed out. onError supplies no SDK.
 */
public interface TransaktSDKCallback {
    /**
     * Signals success. The SDK is now available for use.
     *
     * @param sdk the instantiated SDK
     */
    void onReady(TransaktSDK sdk);

    /**
     * Signals an error.
     *
     * @param error details of the error
     */
    void onError(Error error);
}
