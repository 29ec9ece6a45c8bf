/*
 * Shared BigInteger values for zero through four and for eight, declared once as interface
 * constants, which are implicitly public static final.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public interface SmallConstants {
    BigInteger FOUR = BigInteger.valueOf(4);

    BigInteger EIGHT = BigInteger.valueOf(8);

    BigInteger THREE = BigInteger.valueOf(3);

    BigInteger TWO = BigInteger.valueOf(2);

    BigInteger ONE = BigInteger.valueOf(1);

    BigInteger ZERO = BigInteger.valueOf(0);
}
