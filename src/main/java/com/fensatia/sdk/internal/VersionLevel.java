package com.fensatia.sdk.internal;

public final class VersionLevel {

    // counters updated on every call
    private static int flowState;
    private static int flowSeed = 1;
    private int version;

    public VersionLevel(int version) {
        this.version = version;
    }

    public final boolean isAtLeast26() {
        if (this.version >= 26) {
            int i = flowState + 15;
            flowSeed = i % 128;
            return i % 2 != 0;
        } else {
            int i = flowState + 5;
            flowSeed = i % 128;
            int parity = i % 2;
            return false;
        }
    }

    public final boolean isAtLeast23() {
        if (this.version >= 23) {
            int i = flowSeed + 73;
            flowState = i % 128;
            int parity = i % 2;
            return true;
        } else {
            int i = flowState + 23;
            flowSeed = i % 128;
            int parity = i % 2;
            return false;
        }
    }
}
