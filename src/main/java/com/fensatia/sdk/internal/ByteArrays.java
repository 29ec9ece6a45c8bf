package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ByteArrays {

    private static final int CHUNK_SIZE = 256;

    // Arrays of up to CHUNK_SIZE bytes are returned whole; longer ones are cut into
    // full chunks and a trailing partial chunk is left out.
    public static byte[][] splitChunks(final byte[] data) {
        // Up to 256 bytes, the caller gets the same array back, not a copy.
        if (data.length <= CHUNK_SIZE) {
            return new byte[][]{data};
        }
        // For 600 bytes chunkNo is 2, giving bytes 0-255 and 256-511; the last 88 bytes are not
        // returned.
        int chunkNo = data.length / CHUNK_SIZE;
        byte[][] chunks = new byte[chunkNo][];
        int i = 0;
        for (int chunk = 0; chunk < chunkNo; chunk++, i = i + CHUNK_SIZE) {
            chunks[chunk] = copyRange(data, i, CHUNK_SIZE);
        }
        return chunks;
    }

    /**
     * A range running past the end of data makes arraycopy throw.
     */
    public static byte[] copyRange(final byte[] data, final int start, final int length) {
        byte[] r = new byte[length];
        System.arraycopy(data, start, r, 0, length);
        return r;
    }

    // Null entries are skipped.
    public static byte[] concat(final byte[]... arrays) {
        // OutputStream.write(byte[]) is declared to throw IOException, so the loop sits inside a
        // try.
        try {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (final byte[] a : arrays) {
                if (a != null) {
                    out.write(a);
                }
            }
            return out.toByteArray();
        } catch (final IOException io) {
            throw new IllegalStateException(io.getMessage(), io);
        }
    }

}
