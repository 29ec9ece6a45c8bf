package com.fensatia.sdk.internal;

/**
 * Bytes read for an access point's name or value (AccessPointData).
 */
public final class ByteHolder {
    public final byte[] bytes;

    public ByteHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
