package com.fensatia.sdk.internal;

public interface ByteSequence {
    int length();

    byte byteAt(int i);
}
