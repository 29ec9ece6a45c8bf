package com.fensatia.sdk.internal;

import java.security.SecureRandom;

/** An RSA key with the random source its signer may use. */
public final class KeyParameters implements SignerParameters {
    public final BigIntHolder key;
    public final SecureRandom random;

    public KeyParameters(BigIntHolder key, SecureRandom random) {
        this.key = key;
        this.random = random;
    }
}
