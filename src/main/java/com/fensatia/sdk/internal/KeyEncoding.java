package com.fensatia.sdk.internal;

public abstract class KeyEncoding {
    public final byte[] bytes;

    protected KeyEncoding(byte[] bytes) {
        this.bytes = bytes;
    }

    protected KeyEncoding(String base64) {
        this(java.util.Base64.getDecoder().decode(base64));
    }
}
