/*
 * Hash key pairing a byte array with an offset: equality compares the offset and the array
 * contents, and the hash XORs the offset with ByteUtil.hash of the bytes.
 */
package com.fensatia.sdk.internal;

import java.util.Arrays;

public final class ByteArrayKey {

    /**
     * Public and mutable: leave bytes and offset unchanged while a key sits in a hash collection,
     * or lookups will miss it.
     */
    public byte[] bytes;
    
    public int offset;
    private int h;

    private ByteArrayKey(byte[] bytes, int offset, byte unused) {
        this.bytes = ByteUtil.copy(bytes);
        this.offset = offset;
        h = -1;
    }
    
    public ByteArrayKey(byte[] bytes, int offset) {
        this(bytes, offset, (byte) 0);
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ByteArrayKey)) {
           return false;
        }
        ByteArrayKey key = (ByteArrayKey) object;
        if (key.offset != offset) {
           return false;
        }
        return Arrays.equals(bytes, key.bytes);
    }

    @Override
    public final int hashCode() {
        int hash = offset;
        return hash ^ ByteUtil.hash(bytes);
    }
}
