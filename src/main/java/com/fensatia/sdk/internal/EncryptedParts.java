package com.fensatia.sdk.internal;

/** An AEAD result as a JWE carries it: IV, ciphertext and authentication tag. */
public final class EncryptedParts {
    public final byte[] iv;
    public final byte[] ciphertext;
    public final byte[] tag;

    public EncryptedParts(byte[] iv, byte[] ciphertext, byte[] tag) {
        this.iv = iv;
        this.ciphertext = ciphertext;
        this.tag = tag;
    }
}
