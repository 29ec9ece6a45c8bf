package com.fensatia.sdk.internal;

public interface BlockCipher {
    void init(boolean encrypt, KeyMaterial key);

    int processBlock(byte[] in, int inOffset, byte[] out, int outOffset);
}
