package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/**
 * The SDK's connection factory opens the connection its URL names: a socket, a stream socket or a URL connection.
 */
public class ConnectionFactoryTest {

    @Test
    public void socketAndStreamUrlsConnectToTheNamedPort() throws Exception {
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        try (ServerSocket server = new ServerSocket(0, 2, InetAddress.getLoopbackAddress())) {
            Connection socket = ConnectionFactory.create("socket://" + host + ":" + server.getLocalPort());
            try (Socket accepted = server.accept()) {
                assertTrue(socket instanceof SocketClient);
            }
            PlainSocket stream = (PlainSocket) ConnectionFactory.create("stream://" + host + ":" + server.getLocalPort());
            try (Socket accepted = server.accept()) {
                stream.getOutputStream().write(7);
                assertEquals(7, accepted.getInputStream().read());
            }
            stream.close();
        }
        assertTrue(ConnectionFactory.create("https://" + host + "/cert") instanceof UrlConnectionWrapper);
    }

    @Test
    public void urlsWithoutPortOrKnownProtocolAreRefused() {
        for (String url : new String[]{null, "socket://host", "stream://host:1;bind://local", "ftp://host:21"}) {
            try {
                ConnectionFactory.create(url);
                fail(url);
            } catch (IOException expected) {
                // refused before any connection is made
            }
        }
    }
}
