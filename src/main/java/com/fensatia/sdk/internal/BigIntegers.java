/*
 * Packs a non-negative BigInteger of at most bits bits into int words, least significant word
 * first; a negative or wider value throws IllegalArgumentException.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public abstract class BigIntegers {
    public static int[] asIntArray(int bits, BigInteger value) {
        if (value.signum() >= 0 && value.bitLength() <= bits) {
            // Rounds up to whole words: bits 40 gives (40+31)>>5 = 2 words.
            int length = (bits + 31) >> 5;
            int[] words = new int[length];
            for (int i = 0; i < length; i++) {
                words[i] = value.intValue();
                value = value.shiftRight(32);
            }
            return words;
        }
        throw new IllegalArgumentException();
    }
}
