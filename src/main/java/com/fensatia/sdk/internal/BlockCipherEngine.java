package com.fensatia.sdk.internal;

/**
 * An engine that turns one block into another (BlindedRsaEngine): the block sizes it takes and
 * gives once initialised, and the processing of one block.
 */
public interface BlockCipherEngine {
    int getInputBlockSize();

    int getOutputBlockSize();

    void init(boolean forEncryption, SignerParameters param);

    byte[] processBlock(byte[] in, int inOff, int inLen);
}
