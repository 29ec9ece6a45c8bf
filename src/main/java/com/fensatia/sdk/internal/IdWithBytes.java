package com.fensatia.sdk.internal;

import java.util.Vector;

import app.guard.StringLookup;

/**
 * A pair built from a two-element Vector: an IdRecord and raw bytes.
 */
public final class IdWithBytes {
    public final IdRecord id;
    public final byte[] bytes;

    public IdWithBytes(Vector vector) {
        // Any size other than 2, including an empty Vector, throws. The message ends with the
        // actual size.
        if (vector.size() != 2) {
            throw new IllegalArgumentException(new StringBuilder(StringLookup.get(1062)).append(vector.size()).toString());
        }
        // Element 0 must be a Vector and element 1 a byte[], or the casts throw. The array is kept
        // by reference.
        this.id = new IdRecord((Vector) vector.elementAt(0));
        this.bytes = (byte[]) vector.elementAt(1);
    }
}
