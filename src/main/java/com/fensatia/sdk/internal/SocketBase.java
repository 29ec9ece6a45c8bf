package com.fensatia.sdk.internal;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

public abstract class SocketBase {
    protected final Socket socket;

    protected SocketBase() {
        socket = new Socket();
    }

    protected SocketBase(String host, int port) throws IOException {
        socket = new Socket(host, port);
    }

    protected SocketBase(String address, int port, String localAddr, int localPort, byte unused) throws IOException {
        socket = new Socket(address, port, InetAddress.getByName(localAddr), localPort);
    }
}
