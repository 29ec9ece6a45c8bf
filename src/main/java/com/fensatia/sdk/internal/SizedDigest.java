package com.fensatia.sdk.internal;

public interface SizedDigest extends Sized {
    int blockSize();
}
