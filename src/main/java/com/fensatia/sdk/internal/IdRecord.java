package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * The identifier part of an {@link IdWithBytes} message: the nested Vector at element 0.
 */
public final class IdRecord {
    public final Vector fields;

    public IdRecord(Vector fields) {
        this.fields = fields;
    }
}
