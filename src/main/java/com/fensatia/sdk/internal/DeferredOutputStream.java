/*
 * Collects writes in memory and passes them to the wrapped stream only when flush is called, then
 * reuses the buffer. close closes the wrapped stream without flushing, so bytes written since the
 * last flush are not passed on.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class DeferredOutputStream extends ByteArrayOutputStream {

    protected OutputStream out;

    public DeferredOutputStream(OutputStream out) {
        this.out = out;
    }

    @Override
    public final void close() throws IOException {
        out.close();
    }

    @Override
    public final void flush() throws IOException {
        out.write(buf, 0, count);
        out.flush();
        count = 0;
    }
}
