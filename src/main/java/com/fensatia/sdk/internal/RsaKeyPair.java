package com.fensatia.sdk.internal;

/** An RSA key pair as the SDK's signers take it: the public key and its private key. */
public final class RsaKeyPair {
    public final RsaKey publicKey;
    public final RsaKey privateKey;

    public RsaKeyPair(RsaKey publicKey, RsaKey privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }
}
