package com.fensatia.sdk.internal;

/**
 * Base of a digest over 64-byte blocks of 32-bit words: buffers input into words, and finish pads the message
 * (0x80, zeros, then the bit length) before the subclass writes its result.
 */
public abstract class BlockDigest implements Digest, Copyable {
    private final byte[] wordBuf = new byte[4];
    private int wordOff;
    private long byteCount;

    protected BlockDigest() {
    }

    protected BlockDigest(BlockDigest other) {
        copyBaseState(other);
    }

    protected void copyBaseState(BlockDigest other) {
        System.arraycopy(other.wordBuf, 0, wordBuf, 0, wordBuf.length);
        wordOff = other.wordOff;
        byteCount = other.byteCount;
    }

    public void update(byte in) {
        wordBuf[wordOff++] = in;
        if (wordOff == wordBuf.length) {
            processWord(wordBuf, 0);
            wordOff = 0;
        }
        byteCount++;
    }

    @Override
    public void update(byte[] in, int offset, int length) {
        for (int i = 0; i < length; i++) {
            update(in[offset + i]);
        }
    }

    public void finish() {
        long bitLength = byteCount << 3;
        update((byte) 0x80);
        while (wordOff != 0) {
            update((byte) 0);
        }
        processLength(bitLength);
        processBlock();
    }

    @Override
    public void reset() {
        byteCount = 0;
        wordOff = 0;
        java.util.Arrays.fill(wordBuf, (byte) 0);
    }

    public abstract String getAlgorithmName();

    protected abstract void processWord(byte[] in, int offset);

    protected abstract void processLength(long bitLength);

    protected abstract void processBlock();
}
