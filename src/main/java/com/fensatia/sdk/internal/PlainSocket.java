/*
 * Wraps a java.net.Socket as a SocketConnection, exposing its raw streams, Data stream wrappers
 * and close. The constructors connect at once, either straight to a host and port or from a chosen
 * local address. When binding fails, they step the local port upward. The byte-argument variants
 * also set a read timeout of 0, which java.net.Socket treats as no time limit on blocking reads.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Connection backed by a plain {@link java.net.Socket}.
 */
public class PlainSocket implements SocketConnection {

    protected final Socket socket;

    /**
     * socket stays null here, so the stream accessors and close have no socket to use on this
     * instance.
     */
    public PlainSocket() {
        socket = null;
    }

    public PlainSocket(String host, int port) throws UnknownHostException, IOException {
        socket = new Socket(host, port);
    }

    public PlainSocket(String host, int port, byte c) throws UnknownHostException, IOException {
        this(host, port);
        socket.setSoTimeout(0);
    }

    private PlainSocket(String host, int port, String fromHost, int fromPort) throws UnknownHostException, IOException {

        Socket s = null;

        // If there is an local port busy, move to the next port until we find one
        int portOffset = 0;
        // Only BindException advances the port. Other IOExceptions, such as a refused connection,
        // leave the constructor. For example, fromPort 65534 tries 65534 first, then 0, since
        // 65535 % 65535 is 0. If all 65536 attempts raise BindException, socket is left null.
        while (portOffset <= 65535) {
            try {
                s = new Socket(InetAddress.getByName(host), port, InetAddress.getByName(fromHost), (fromPort + portOffset) % 65535);
                break;
            } catch (BindException e) {
                portOffset++;
            }
        }

        socket = s;

    }

    public PlainSocket(String host, int port, String fromHost, int fromPort, byte c) throws UnknownHostException, IOException {
        this(host, port, fromHost, fromPort);

        socket.setSoTimeout(0);
    }

    @Override
    public final InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }

    @Override
    public final DataInputStream getDataInputStream() throws IOException {
        // Each call builds a new wrapper around the same underlying socket stream.
        return new DataInputStream(getInputStream());
    }

    @Override
    public final DataOutputStream getDataOutputStream() throws IOException {
        return new DataOutputStream(getOutputStream());
    }

    @Override
    public final OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    @Override
    public final void close() throws IOException {
        // Closing the socket also closes any streams already obtained from it.
        socket.close();
    }

}
