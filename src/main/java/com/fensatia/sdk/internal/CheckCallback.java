package com.fensatia.sdk.internal;

/** Receives a risk check's result code and its messages. */
public interface CheckCallback {
    void onResult(int result);

    void onMessage(String message);
}
