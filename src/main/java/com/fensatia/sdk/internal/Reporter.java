package com.fensatia.sdk.internal;

public interface Reporter {
    void report(int result);
}
