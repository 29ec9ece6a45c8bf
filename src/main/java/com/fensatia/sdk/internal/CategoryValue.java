package com.fensatia.sdk.internal;

public final class CategoryValue {
    public final boolean flag;
    public final byte[] data;

    public CategoryValue(boolean flag, byte[] data) {
        this.flag = flag;
        this.data = data;
    }
}
