package com.fensatia.sdk.internal;

final class IntCodec {
    static void write(int value, byte[] out, int offset) {
        out[offset] = (byte) (value >>> 24);
        out[offset + 1] = (byte) (value >>> 16);
        out[offset + 2] = (byte) (value >>> 8);
        out[offset + 3] = (byte) value;
    }

    static void putInt(int value, byte[] out, int offset) {
        write(value, out, offset);
    }

    static int getInt(byte[] in, int offset) {
        return (in[offset] & 0xff) << 24 | (in[offset + 1] & 0xff) << 16 | (in[offset + 2] & 0xff) << 8
                | (in[offset + 3] & 0xff);
    }
}
