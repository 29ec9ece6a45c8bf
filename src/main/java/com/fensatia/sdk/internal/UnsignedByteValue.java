/*
 * Wraps a mutable int with value equality: equals and hashCode use only value, and toString prints
 * it in decimal. Changing value while the object is a hash key breaks lookups.
 */
package com.fensatia.sdk.internal;

public final class UnsignedByteValue {
    public int value;

    @Override
    public final boolean equals(Object object) {
        return object instanceof UnsignedByteValue && this.value == ((UnsignedByteValue) object).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    public UnsignedByteValue(int n) {
        this.value = n;
    }
}
