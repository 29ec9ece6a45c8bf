/*
 * Reads an optional Boolean flag and an optional BigInteger count from a Vector, with false and 0
 * as defaults. A leading Boolean may be followed by the count; otherwise the first element must be
 * the count and nothing may follow it.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.util.Vector;

import app.guard.StringLookup;

public final class VectorArgs {
    public final boolean flag;
    public final int count;

    public VectorArgs(Vector vector) {
        if (vector.size() == 0) {
            flag = false;
            count = 0;
        } else if (vector.elementAt(0) instanceof Boolean) {
            flag = (Boolean) vector.elementAt(0);
            if (vector.size() > 1) {
                // The second element must be a BigInteger, or the cast throws ClassCastException;
                // intValue keeps only its low 32 bits, and elements after the second are ignored.
                // For example [true, 5] gives flag true and count 5.
                count = ((BigInteger) vector.elementAt(1)).intValue();
            } else {
                count = 0;
            }
        } else {
            flag = false;
            count = ((BigInteger) vector.elementAt(0)).intValue();
            if (vector.size() > 1) {
                // A count given without a leading Boolean must stand alone: [7] gives count 7,
                // while [7, 8] throws.
                throw new IllegalArgumentException(StringLookup.lookup(4459));
            }
        }
    }
}
