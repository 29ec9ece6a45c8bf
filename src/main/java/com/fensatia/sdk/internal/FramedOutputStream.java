package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bytes collect in the inherited buffer and reach the wrapped stream only on flush, one frame per
 * call.
 */
public final class FramedOutputStream extends ByteArrayOutputStream {
    private int _pos = 0;
    protected OutputStream _out;

    public FramedOutputStream(OutputStream outputStream) {
        this._out = outputStream;
    }

    @Override
    public final void close() throws IOException {
        this._out.close();
    }

    // Writes the buffered bytes as one frame: 0x7E, a little-endian 32-bit sequence number,
    // six zero bytes, a little-endian 16-bit length, the payload and a closing 0x7E
    @Override
    public final void flush() throws IOException {
        this._out.write(126);
        this._out.write(this._pos);
        this._out.write(this._pos >> 8);
        this._out.write(this._pos >> 16);
        this._out.write(this._pos >> 24);
        // Advances once per frame, empty frames included, and wraps when the int overflows.
        this._pos++;
        this._out.write(new byte[6]);
        this._out.write(this.count);
        // Only the low 16 bits of count are written, so the length field matches only for payloads
        // up to 65535 bytes.
        this._out.write(this.count >> 8);
        this._out.write(this.buf, 0, this.count);
        this._out.write(126);
        this._out.flush();
        // Empties the buffer for the next frame; close does not write buffered bytes.
        this.count = 0;
    }
}
