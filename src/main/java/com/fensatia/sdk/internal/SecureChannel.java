/*
 * A byte channel with a label and a position that reads into buffers, writes from buffers or
 * single bytes, and can be flushed.
 */
package com.fensatia.sdk.internal;

public interface SecureChannel {
    String getLabel();

    int position();

    int read(byte[] buffer, int offset);

    void flush();

    void write(byte[] buffer, int offset, int length);

    void write(byte value);
}
