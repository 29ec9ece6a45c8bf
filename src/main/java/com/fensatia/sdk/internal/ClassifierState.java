/*
 * Mutable holder of public int counters and two char fields, with no behaviour of its own.
 */
package com.fensatia.sdk.internal;

public final class ClassifierState {
    public int flags;
    public int index;
    public int limit;
    public int offset;
    public int size;
    public char marker;
    public char separator;
}
