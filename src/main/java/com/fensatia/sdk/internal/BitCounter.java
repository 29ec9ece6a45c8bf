package com.fensatia.sdk.internal;

import java.math.BigInteger;

public abstract class BitCounter {
    // Counts the non-zero digits of the value's non-adjacent form.
    public static int bitCount(BigInteger bigInteger) {
        // Zero has no non-zero digits.
        if (bigInteger.signum() == 0) {
            return 0;
        }
        // For 7: 3*7 = 21 (10101), XOR 7 (00111) = 10010, so the count is 2, matching 8 - 1.
        BigInteger add = bigInteger.shiftLeft(1).add(bigInteger);
        return add.xor(bigInteger).bitCount();
    }
}
