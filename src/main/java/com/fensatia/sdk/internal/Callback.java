package com.fensatia.sdk.internal;

public interface Callback
{
    void onComplete();
}
