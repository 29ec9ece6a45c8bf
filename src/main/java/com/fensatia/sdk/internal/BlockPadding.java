package com.fensatia.sdk.internal;

public interface BlockPadding {
    int addPadding(byte[] input, int offset);

    int padCount(byte[] input) throws PaddingException;
}
