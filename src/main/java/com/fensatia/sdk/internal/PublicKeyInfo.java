package com.fensatia.sdk.internal;

import java.util.Vector;

import app.guard.StringLookup;

/**
 * A public key info built from a two-element Vector: its AlgorithmIdentifier and the key bytes.
 */
public final class PublicKeyInfo {
    public final AlgorithmIdentifier algorithm;
    public final byte[] keyData;

    public PublicKeyInfo(Vector vector) {
        // Any size other than 2, including an empty Vector, throws. The message ends with the
        // actual size.
        if (vector.size() != 2) {
            throw new IllegalArgumentException(new StringBuilder(StringLookup.get(1062)).append(vector.size()).toString());
        }
        // Element 0 must be a Vector and element 1 a byte[], or the casts throw. The array is kept
        // by reference.
        this.algorithm = new AlgorithmIdentifier((Vector) vector.elementAt(0));
        this.keyData = (byte[]) vector.elementAt(1);
    }
}
