package com.fensatia.sdk.internal;

public interface GcmMultiplier {
    void init(byte[] key);

    void multiplyH(byte[] buf);
}
