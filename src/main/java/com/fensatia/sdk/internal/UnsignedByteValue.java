package com.fensatia.sdk.internal;

/** An unsigned byte (type code 9) read from a typed field stream. */
public final class UnsignedByteValue {
    public final int value;

    public UnsignedByteValue(int value) {
        this.value = value;
    }
}
