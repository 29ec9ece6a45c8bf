package com.fensatia.sdk.internal;

/** A flag one thread sets or clears and another reads. */
public final class StateFlag {
    private volatile boolean set;

    public void set() {
        set = true;
    }

    public void clear() {
        set = false;
    }

    public boolean isSet() {
        return set;
    }
}
