package com.fensatia.sdk.internal;

/**
 * A range of a byte array: the array, the offset and length of the range, and whether the array
 * may be shared because nothing changes it.
 */
public final class ByteSlice {
    public final byte[] bytes;
    public final int offset;
    public final int length;
    public final boolean immutable;

    private ByteSlice(byte[] bytes, int offset, int length, boolean immutable) {
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
        this.immutable = immutable;
    }

    public static ByteSlice of(byte[] bytes, int offset, int length, boolean immutable) {
        return new ByteSlice(bytes, offset, length, immutable);
    }
}
