/*
 * Contract for reading into a caller's byte buffer; only the offset-free variant declares
 * ReadException.
 */
package com.fensatia.sdk.internal;

public interface ByteReader {
    public int read(byte[] buffer, int offset);

    public int read(byte[] buffer) throws ReadException;
}
