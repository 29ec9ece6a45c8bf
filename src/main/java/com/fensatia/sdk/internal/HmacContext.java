package com.fensatia.sdk.internal;

/**
 * The pads and saved digest states of one HMAC computation.
 */
final class HmacContext {

    final Digest digest;
    final int blockSize = 64;
    final int outputSize;
    final byte[] ipad;
    final byte[] opad;
    Copyable innerState;
    Copyable outerState;

    HmacContext(Digest digest) {
        this.digest = digest;
        this.outputSize = digest.getDigestSize();
        this.ipad = new byte[blockSize];
        this.opad = new byte[blockSize + outputSize];
    }

    static void xorPad(byte[] pad, int length, byte value) {
        for (int i = 0; i < length; i++) {
            pad[i] ^= value;
        }
    }
}
