package com.fensatia.sdk.internal;

public abstract class FlagBase {
    public final boolean flag;

    protected FlagBase(boolean flag) {
        this.flag = flag;
    }
}
