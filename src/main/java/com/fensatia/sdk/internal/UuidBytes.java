package com.fensatia.sdk.internal;

/** A UUID's 16 bytes. */
public final class UuidBytes {
    private final byte[] bytes;

    private UuidBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static UuidBytes fromBytes(byte[] bytes) {
        return new UuidBytes(bytes.clone());
    }

    public byte[] getBytes() {
        return bytes.clone();
    }
}
