/*
 * Bundles a SecureRandom, passed through RandomProvider.resolve, with a length value in mutable
 * public fields.
 */
package com.fensatia.sdk.internal;

import java.security.SecureRandom;

public class RandomSettings {
    public SecureRandom random;
    public int length;

    public RandomSettings(SecureRandom random, int length) {
        this.random = RandomProvider.resolve(random);
        this.length = length;
    }
}
