/*
 * An InputStream fed by write calls, usually from another thread. Written bytes are appended to an
 * array and read from the front of it. The unread span is buf[lastRead, lastWritten), and every
 * state change happens under lock. Each write, close or reset notifies one waiting reader. A read
 * that empties a buffer after consuming more than nine tenths of it shrinks the buffer back to one
 * byte. close makes reads return -1 and writes throw until reset reopens the pipe empty.
 */
package com.fensatia.sdk.internal;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

import app.guard.StringLookup;

public class BlockingPipe extends InputStream {
    private byte[] buf = new byte[1];
    private int bufSize = 1;
    private int lastRead = 0;
    private int lastWritten = 0;
    private Object lock = new Object();
    /**
     * A timeout of 0 makes wait block until notified, with no time limit.
     */
    private long maxSleep = 0;
    private boolean open = true;

    @Override
    public int read() throws IOException {
        int i = -1;
        synchronized (this.lock) {
            if (!this.open) {
                return -1;
            }
            // The single-byte read waits at most once. If it wakes without new data, lastWritten
            // still equals lastRead and it returns -1.
            if (this.lastWritten == this.lastRead) {
                try {
                    this.lock.wait(this.maxSleep);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException();
                }
            }
            if (!this.open) {
                return -1;
            }
            int i2;
            if (this.lastWritten > this.lastRead) {
                byte[] bArr = this.buf;
                int i3 = this.lastRead;
                this.lastRead = i3 + 1;
                i2 = bArr[i3] & 255;
                // For example, with bufSize 20 the threshold is 18, so reading the last byte at
                // index 19 triggers the reset.
                if (this.lastWritten == this.lastRead && this.lastRead > ((this.bufSize * 9) / 10)) {
                    this.buf = new byte[1];
                    this.bufSize = 1;
                    this.lastRead = 0;
                    this.lastWritten = 0;
                }
                i = i2;
            }
            return i;
        }
    }

    @Override
    public int read(byte[] bArr, int off, int len) throws IOException {
        int i = -1;
        synchronized (this.lock) {
            if (!this.open) {
                return -1;
            }
            try {
                // The bulk read waits until all len bytes are available and never returns a
                // partial count. If no writer supplies enough bytes, the read stays blocked until
                // close.
                while (this.open && this.lastWritten < this.lastRead + len) {
                    this.lock.wait(this.maxSleep);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }
            if (!this.open) {
                return -1;
            }
            if (this.lastWritten >= this.lastRead + len) {
                System.arraycopy(this.buf, this.lastRead, bArr, off, len);
                this.lastRead += len;
                if (this.lastWritten == this.lastRead && this.lastRead > ((this.bufSize * 9) / 10)) {
                    this.buf = new byte[1];
                    this.bufSize = 1;
                    this.lastRead = 0;
                    this.lastWritten = 0;
                }
                i = len;
            }
            return i;
        }
    }

    @Override
    public int available() throws IOException {
        synchronized (this.lock) {
            return this.lastWritten - this.lastRead;
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (this.lock) {
            this.open = false;
            // notify wakes only one waiting reader.
            this.lock.notify();
        }
    }

    @Override
    public void mark(int readLimit) {
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void reset() {
        synchronized (this.lock) {
            this.open = true;
            this.buf = new byte[1];
            this.bufSize = 1;
            this.lastRead = 0;
            this.lastWritten = 0;
            this.lock.notify();
        }
    }

    @Override
    public long skip(long n) throws IOException {
        // Nothing is ever skipped.
        return 0;
    }

    public final void write(byte[] data, int length) throws IOException {
        synchronized (this.lock) {
            if (this.open) {
                if (this.lastWritten + length > this.bufSize) {
                    // Move the unread bytes to the front of a larger buffer
                    this.lastWritten -= this.lastRead;
                    // After the subtraction, lastWritten holds the unread count n. The new size
                    // works out to size/10 + size%10, which is at least n + length. For example, 3
                    // unread bytes and a length of 7 give size 120, i 12, and a bufSize of 12.
                    int size = (this.lastWritten + length) * 12;
                    int i = size / 10;
                    this.bufSize = size + i - i * 10;
                    byte[] b = new byte[this.bufSize];
                    System.arraycopy(this.buf, this.lastRead, b, 0, this.lastWritten);
                    this.buf = b;
                    this.lastRead = 0;
                }
                // Bytes are always taken from the start of data.
                System.arraycopy(data, 0, this.buf, this.lastWritten, length);
                this.lastWritten += length;
                this.lock.notify();
            } else {
                // Writing to a closed pipe fails until reset is called.
                throw new EOFException(StringLookup.lookup(3276));
            }
        }
    }
}
