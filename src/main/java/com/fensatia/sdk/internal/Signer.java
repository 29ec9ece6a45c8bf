package com.fensatia.sdk.internal;

/** Signs (or verifies) the bytes given to update. */
public interface Signer {
    void init(boolean forSigning, SignerParameters parameters);

    void update(byte[] input, int length);

    byte[] sign() throws Exception;

    boolean verify(byte[] signature);

    /** Inits for signing with key, updates with all of input, then signs. */
    default byte[] sign(SignerParameters key, byte[] input) throws Exception {
        init(true, key);
        update(input, input.length);
        return sign();
    }
}
