package com.fensatia.sdk.internal;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** The writing side of an open connection. */
public interface ConnectionHandle {
    OutputStream getOutputStream() throws IOException;

    DataOutputStream getDataOutputStream() throws IOException;

    void close() throws IOException;
}
