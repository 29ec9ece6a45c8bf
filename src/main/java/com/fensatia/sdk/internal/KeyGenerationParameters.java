/*
 * Validated key-generation settings: a public exponent, plus a certainty fixed at 20, added to the
 * random source and strength held by the base class.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.security.SecureRandom;

import app.guard.StringLookup;

public final class KeyGenerationParameters
        extends KeyGenerationBase {
    public BigInteger publicExponent;
    public int certainty;

    public KeyGenerationParameters(BigInteger publicExponent, SecureRandom random, int strength) {
        super(random, strength);
        // Strength is checked after the base constructor runs, so values such as 11 are rejected.
        if (strength < 12) {
            throw new IllegalArgumentException("key strength too small");
        }
        // The exponent must be odd, that is, bit 0 must be set: 65537 passes and 4 is rejected.
        if (!publicExponent.testBit(0)) {
            throw new IllegalArgumentException(StringLookup.get(3459));
        }
        this.publicExponent = publicExponent;
        this.certainty = 20;
    }
}
