package com.fensatia.sdk.internal;

public interface Worker {
    void execute(Reporter callback);
}
