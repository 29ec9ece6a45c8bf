package com.fensatia.sdk.internal;

import java.io.IOException;
import java.net.UnknownHostException;

/**
 * The SocketClient class represents a client socket.
 */
public final class SocketClient extends SocketBase implements KeepAliveCapable, Connection {

    /**
     * Creates a new SocketClient.
     */
    public SocketClient() {
        // Super.
        super();
    }

    /**
     * Creates a new SocketClient for the given host and port.
     *
     * @param   host    the host name
     * @param   port    the port number
     */
    public SocketClient(String host, int port) throws UnknownHostException, IOException {
        // Super.
        super(host, port);
    }

    /**
     * Creates a new SocketClient for the given address, port and local binding.
     *
     * @param address the host address to which the socket should connect
     * @param port the port to which the socket should connect
     * @param localAddr  the local address to bind the socket to
     * @param localPort  the port to bind the socket to
     */
    public SocketClient(String address, int port, String localAddr, int localPort) throws UnknownHostException, IOException {
        // Super.
        super(address, port, localAddr, localPort, (byte) 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void keepAlive() throws IllegalArgumentException, IOException {
        // If closed...
        if (socket.isClosed()) {
            // Throw.
            throw new IOException();
        }
        // Set.
        socket.setKeepAlive(true);
    }
}
