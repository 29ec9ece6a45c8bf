package com.fensatia.sdk.internal;

import java.util.Arrays;

/**
 * Bytes read for an access point's name or value (AccessPointData).
 */
public final class ByteHolder {
    public final byte[] bytes;

    public ByteHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteHolder && Arrays.equals(bytes, ((ByteHolder) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
