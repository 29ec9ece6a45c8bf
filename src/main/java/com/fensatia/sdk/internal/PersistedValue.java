package com.fensatia.sdk.internal;

/** A value written to and read from a data stream, which can tell whether it holds a usable value. */
public abstract class PersistedValue implements StreamSerializable {
    public abstract boolean isValid();
}
