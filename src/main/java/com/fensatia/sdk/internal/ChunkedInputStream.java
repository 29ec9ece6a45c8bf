/*
 * Turns a framed byte stream into plain bytes by making each frame's payload the
 * ByteArrayInputStream buffer. read, read(byte[], int, int) and available call fillBuffer only
 * once that buffer is used up. Bytes outside frames are discarded. Any read failure or early end
 * of input ends the stream instead of raising an error.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ChunkedInputStream extends ByteArrayInputStream {
    protected InputStream in;

    public final synchronized int read() {
        if (this.pos == this.count && this.fillBuffer() == -1) {
            return -1;
        }
        return super.read();
    }

    public final synchronized int read(byte[] buffer, int off, int len) {
        if (this.pos == this.count && this.fillBuffer() == -1) {
            return -1;
        }
        return super.read(buffer, off, len);
    }

    public ChunkedInputStream(InputStream inputStream) {
        super(new byte[0]);
        this.in = inputStream;
    }

    /*
     * Reads the next frame: a '~' marker, a 12-byte header whose bytes 10 and 11
     * hold the payload length (low byte first), the payload and a closing '~'.
     * Frames without the closing marker are skipped.
     */
    private int fillBuffer() {
        try {
            while (true) {
                int marker = this.in.read();
                // Scans byte by byte up to a '~' marker or the end of input.
                if (marker != -1 && marker != 126) {
                    continue;
                }
                if (marker < 0) {
                    return -1;
                }
                int headerLeft = 12;
                this.buf = new byte[12];
                int headerRead = 0;
                int headerChunk;
                for (; headerLeft > 0; headerLeft -= headerChunk) {
                    headerChunk = this.in.read(this.buf, headerRead, headerLeft);
                    if (headerChunk < 0) {
                        return -1;
                    }
                    headerRead += headerChunk;
                }
                // For example, header bytes 0x34 and 0x12 give a payload length of 0x1234, which
                // is 4660, so lengths range from 0 to 65535.
                int length = (this.buf[11] & 255) << 8 | this.buf[10] & 255;
                // Reset before filling, so if the payload read fails, pos equals count and no
                // partial frame is handed out.
                this.count = 0;
                this.pos = 0;
                this.buf = new byte[length];
                int payloadRead = 0;
                int payloadChunk;
                for (; length > 0; length -= payloadChunk) {
                    payloadChunk = this.in.read(this.buf, payloadRead, length);
                    if (payloadChunk < 0) {
                        return -1;
                    }
                    payloadRead += payloadChunk;
                }
                int endMarker = this.in.read();
                if (endMarker < 0) {
                    return -1;
                }
                // A zero-length payload is skipped too, so a frame that is returned always holds
                // at least one byte; otherwise scanning resumes after the end byte already
                // consumed.
                if (endMarker == 126 && payloadRead > 0) {
                    this.count = payloadRead;
                    return 0;
                }
            }
        }
        catch (Exception exception) {
            return -1;
        }
    }

    public final int available() {
        // May block, because an exhausted buffer makes it read the next frame from the underlying
        // stream.
        if (this.pos == this.count && this.fillBuffer() == -1) {
            return 0;
        }
        return this.count - this.pos;
    }

    public final void close() throws IOException {
        this.in.close();
    }
}
