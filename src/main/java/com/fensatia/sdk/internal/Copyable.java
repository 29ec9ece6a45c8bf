package com.fensatia.sdk.internal;

/**
 * A digest whose running state can be saved and put back.
 */
public interface Copyable {
    Copyable copy();

    void restore(Copyable other);
}
