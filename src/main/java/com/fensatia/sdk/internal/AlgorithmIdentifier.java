package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * An algorithm identifier, as a {@link PublicKeyInfo} holds it at element 0: the nested Vector.
 */
public final class AlgorithmIdentifier {
    public final Vector fields;

    public AlgorithmIdentifier(Vector fields) {
        this.fields = fields;
    }
}
