package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A connection whose streams are opened on request, as UrlConnectionWrapper gives them.
 */
public interface NetworkConnection extends Connection {
    OutputStream openOutputStream() throws IOException;

    InputStream openInputStream() throws IOException;

    void close() throws IOException;

    DataOutputStream openDataOutputStream() throws IOException;

    DataInputStream openDataInputStream() throws IOException;
}
