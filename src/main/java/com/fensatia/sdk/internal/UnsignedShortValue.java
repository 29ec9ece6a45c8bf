package com.fensatia.sdk.internal;

/** An unsigned short (type code 10) read from a typed field stream. */
public final class UnsignedShortValue {
    public final int value;

    public UnsignedShortValue(int value) {
        this.value = value;
    }
}
