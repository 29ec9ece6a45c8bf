package com.fensatia.sdk.internal;

/** An RSA key pair as the SDK's signers take it: the public key and its private key. */
public final class RsaKeyPair {
    public final BigIntHolder publicKey;
    public final BigIntHolder privateKey;

    public RsaKeyPair(BigIntHolder publicKey, BigIntHolder privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }
}
