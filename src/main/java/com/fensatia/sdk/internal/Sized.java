package com.fensatia.sdk.internal;

public interface Sized {
    int digestSize();
}
