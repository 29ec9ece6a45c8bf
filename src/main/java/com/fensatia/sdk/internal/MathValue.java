/*
 * An abstract numeric value that can be read as a BigInteger or int, transformed, or negated.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public abstract class MathValue implements IoFailure {
    public abstract BigInteger toBigInteger();

    public abstract int toInt();

    public abstract MathValue transform();

    public abstract MathValue negate();

    @Override
    public String toString() {
        // The value is printed in lowercase hexadecimal with no prefix; for example, -255 prints
        // as -ff.
        return toBigInteger().toString(16);
    }
}
