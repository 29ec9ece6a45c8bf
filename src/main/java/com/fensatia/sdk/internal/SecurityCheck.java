package com.fensatia.sdk.internal;

/** One of the SDK's device risk checks; it reports through the callback. */
public interface SecurityCheck {
    void check(CheckCallback callback);
}
