package com.fensatia.sdk.internal;

/**
 * A 16-bit identifier value; TypedOutputStream writes it under tag 10.
 */
public final class Identifier {
    public int value;
}
