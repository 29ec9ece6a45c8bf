package com.fensatia.sdk.internal;

public interface Digest {
    void reset();

    void update(byte[] in, int offset, int length);

    /** Writes the digest at out[offset] and resets; returns its length. */
    int doFinal(byte[] out, int offset);

    int getDigestSize();
}
