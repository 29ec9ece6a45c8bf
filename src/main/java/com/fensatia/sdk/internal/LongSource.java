package com.fensatia.sdk.internal;

public interface LongSource {
    long getValue();
}
