package com.fensatia.sdk.internal;

public interface MessageSource {
    byte[] toBytes();
}
