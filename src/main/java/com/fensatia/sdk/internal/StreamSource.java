package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link Source} which offers its data as an {@link InputStream}.
 */
public interface StreamSource extends Source {
    /**
     * Returns the InputStream.
     *
     * @return the InputStream
     * @throws IOException Thrown if any I/O fails
     */
    InputStream getInputStream() throws IOException;

    /**
     * Returns a DataInputStream.
     *
     * @return the DataInputStream
     * @throws IOException Thrown if any I/O fails
     */
    DataInputStream getDataInputStream() throws IOException;
}
