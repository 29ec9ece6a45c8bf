package com.fensatia.sdk.internal;

public interface Dispatcher {
    void dispatch(final Runnable runnable);
}
