package com.fensatia.sdk.internal;

import java.security.SecureRandom;

/** An RSA key with the random source its signer may use. */
public final class KeyParameters implements SignerParameters {
    public final RsaKey key;
    public final SecureRandom random;

    public KeyParameters(RsaKey key, SecureRandom random) {
        this.key = key;
        this.random = random;
    }
}
