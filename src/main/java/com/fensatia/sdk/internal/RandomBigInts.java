package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.security.SecureRandom;

import app.guard.StringLookup;

/**
 * {@link BigInteger} and {@link SecureRandom} utils.
 */
public final class RandomBigInts {

    private final static BigInteger ZERO = BigInteger.valueOf(0);

    /**
     * Generates a random BigInt between min and max, {@code [min, max]} inclusive.
     */
    public static BigInteger randomBetween(BigInteger min, BigInteger max, SecureRandom generator) {
        final int compareMinMax = min.compareTo(max);
        // When min equals max, min is returned. When min is above max, the call throws.
        if (compareMinMax >= 0) {
            if (compareMinMax > 0) {
                throw new IllegalArgumentException(StringLookup.lookup(3863));
            }
            return min;
        }

        // Shift the range to start at zero and add min back on at the end.
        if (min.bitLength() > (max.bitLength() / 2)) {
            return randomBetween(ZERO, max.subtract(min), generator).add(min);
        }

        // Up to 1000 draws of max.bitLength() bits each. A draw is accepted only if it lies in
        // [min, max].
        for (int i = 0; i < 1000; i++) {
            BigInteger r = new BigInteger(max.bitLength(), generator);
            // Any value of R outside of the range [min, max] is rejected.
            if (r.compareTo(min) < 0 || r.compareTo(max) > 0) {
                continue;
            }
            return r;
        }

        // Fallback once all candidates above were rejected.
        return new BigInteger(max.subtract(min).bitLength() - 1, generator).add(min);
    }
}
