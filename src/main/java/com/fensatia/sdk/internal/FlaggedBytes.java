package com.fensatia.sdk.internal;

public final class FlaggedBytes {
    public final boolean flag;
    public final byte[] bytes;

    public FlaggedBytes(boolean flag, byte[] bytes) {
        this.flag = flag;
        this.bytes = bytes;
    }
}
