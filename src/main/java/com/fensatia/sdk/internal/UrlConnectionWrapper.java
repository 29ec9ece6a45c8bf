/*
 * Adapts a java.net URLConnection opened from a URL string to NetworkConnection, handing out raw
 * or Data-wrapped input and output streams. The constructor enables output and turns off automatic
 * redirects on HTTP connections. close disconnects and clears the connection, after which every
 * open method throws IOException. streamOpened becomes true once any stream is requested and is
 * never reset.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

final class UrlConnectionWrapper implements NetworkConnection {
    protected URLConnection connection;
    protected boolean streamOpened = false;

    public UrlConnectionWrapper(String url) throws IOException {
        URL u;
        try {
            u = new URL(url);
        } catch (MalformedURLException e) {
            // The resulting IOException carries only the text of the MalformedURLException, not
            // the exception as its cause.
            throw new IOException(e.toString());
        }
        this.connection = u.openConnection();
        // doOutput must be set before the connection is made; on an HttpURLConnection, asking for
        // the output stream then sends the request as a POST.
        this.connection.setDoOutput(true);
        // With redirects off, a 3xx reply reaches the caller as it is instead of being followed to
        // another URL.
        if (this.connection instanceof HttpURLConnection) {
            ((HttpURLConnection) this.connection).setInstanceFollowRedirects(false);
        }
    }

    @Override
    public final OutputStream openOutputStream() throws IOException {
        // A null connection means close has already run.
        if (connection == null) {
            throw new IOException();
        }
        streamOpened = true;
        return connection.getOutputStream();
    }

    @Override
    public final InputStream openInputStream() throws IOException {
        if (connection == null) {
            throw new IOException();
        }
        streamOpened = true;
        return connection.getInputStream();
    }

    @Override
    public final void close() throws IOException {
        if (connection == null) {
            return;
        }
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).disconnect();
        }
        // Clearing the field makes a second close return at once and makes later open calls throw.
        connection = null;
    }

    @Override
    public final DataOutputStream openDataOutputStream() throws IOException {
        // The Data streams only wrap what openOutputStream and openInputStream return, so they
        // follow the same closed-connection rule and also set streamOpened.
        return new DataOutputStream(openOutputStream());
    }

    @Override
    public final DataInputStream openDataInputStream() throws IOException {
        return new DataInputStream(openInputStream());
    }
}
