package com.fensatia.sdk.internal;

public abstract class Asn1Base {
    public final byte[] bytes;

    protected Asn1Base(byte[] bytes) {
        this.bytes = bytes;
    }
}
