/*
 * Runs a handshake over an underlying duplex connection, then exposes secure reader and writer
 * streams and routes traffic to handlers by message id. connect parses the address and opens a
 * tunnel through a parent connection or a direct socket. It loads any cached session, then runs
 * the certificate hello loop, an optional challenge exchange and the finished command. Only then
 * does it start the reader thread and save the session. The stream accessors need connect to have
 * set the connection first. Delivery, removal and closing of handlers synchronize on the handlers
 * table.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import app.guard.StringLookup;

/**
 * Represents an eSocket connection.
 */
public final class SecureConnection implements DuplexConnection {
    /**
     * The connection itself.
     */
    private DuplexConnection connection;

    /**
     * Our secure reader.
     */
    private SecureDataFailed reader = null;

    /**
     * Our secure writer.
     */
    SecureWriter writer = null;

    /**
     * Set once by the creator; this class only stores it.
     */
    public final int channelId;

    /**
     * The cached session.
     */
    CachedSession session = null;

    public byte[] sessionKey = null;
    public byte[] sessionSalt = null;
    public byte[] sessionSecret = null;

    /**
     * Our authentication session id.
     */
    public byte[] sessionId = new byte[0];

    /**
     * Whether our session has been established or not.
     */
    public boolean established = false;

    /**
     * Parsed from the address in connect, along with hostName.
     */
    private int port;

    /**
     * The host name taken from the address.
     */
    private String hostName;

    /**
     * The expected common name.
     */
    protected String commonName = null;

    /**
     * The registered handlers by message ID.
     */
    protected final Hashtable<Integer, Object> handlers = new Hashtable<>();

    /**
     * The next message id.
     */
    private int nextMessageId = 1;

    /**
     * The company certificate.
     */
    public Credential expectedCert = null;

    /**
     * The session negotiator.
     */
    private final SessionNegotiator negotiator;

    /**
     * The session key store.
     */
    private final SessionKeyStore keyStore;

    /**
     * Loads the session before the handshake and saves it afterwards, keyed by the rebuilt socket
     * address.
     */
    private final SessionCache sessionCache;


    /**
     * Internal constructor.
     * @param keyStore
     *            the session key store
     */
    public SecureConnection(SessionKeyStore keyStore, SessionCache sessionCache, SessionNegotiator negotiator, int channelId) {
        this.keyStore = keyStore;
        this.sessionCache = sessionCache;
        this.negotiator = negotiator;
        this.channelId = channelId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final InputStream openInputStream() throws IOException {
        // Returns the secure reader, not the raw stream; only the underlying connection is
        // checked, so before connect this throws IOException.
        DuplexConnection conn = this.connection;

        if(conn == null) {
            throw new IOException();
        }

        return this.reader;
    }

    @Override
    public final DataInputStream openDataInputStream() throws IOException {
        return new DataInputStream(this.openInputStream());
    }

    @Override
    public final OutputStream openOutputStream() throws IOException {
        // Returns the secure writer once connect has set the connection; before that it throws
        // IOException.
        DuplexConnection conn = this.connection;

        if(conn == null) {
            throw new IOException();
        }

        return this.writer;
    }

    @Override
    public final DataOutputStream openDataOutputStream() throws IOException {
        // Same check as openOutputStream, then wraps the writer in a DataOutputStream.
        DuplexConnection conn = this.connection;

        if(conn == null) {
            throw new IOException();
        }

        return new DataOutputStream(this.writer);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void open() throws IllegalArgumentException, IOException {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void close() throws IOException {
        // Handlers are closed first; the finally closes the underlying connection even if
        // closeAllHandlers throws.
        if(this.connection != null) {
            try {
                this.closeAllHandlers();
            } finally {
                this.connection.close();
            }
        }

        return;
    }

    /**
     * Checks the peer certificate's common name against the expected one.
     */
    public final void validateCommonName() throws IOException {
        String separator = StringLookup.lookup(1832);
        // When no explicit common name is set, the host parsed in connect must match the
        // certificate; otherwise the explicit name must. expectedCert must be set before this is
        // called.
        if (this.commonName==null && !hostName.equals(expectedCert.commonName)) {
            throw new IOException("eSocket common name validation failed. Expected CN: "
                    + hostName + separator
                    + expectedCert.commonName);
        }
        if (this.commonName!=null && !this.commonName.equals(expectedCert.commonName)) {
            throw new IOException("eSocket common name validation failed. Expected CN: "
                    + commonName + separator
                    + expectedCert.commonName);
        }
    }

    /**
     * Drops the handler without telling it or the peer.
     */
    public final void removeHandler(final int messageId) throws IOException {
        synchronized (this.handlers) {
            this.handlers.remove(messageId);
        }
    }

    /**
     * Only TunnelHandler entries receive raw data; unknown ids and other handler kinds are
     * ignored, and receive runs while the table lock is held.
     */
    public final void deliverData(final int messageId, final byte[] data) throws IOException {
        synchronized (this.handlers) {
            final Object handler = this.handlers.get(messageId);

            if(handler != null) {
                if(handler instanceof TunnelHandler) {
                    ((TunnelHandler) handler).receive(data);
                }
            }
        }
    }

    /**
     * Only Service entries get messages; other kinds and unknown ids are ignored, with the lock
     * held during handling.
     */
    public final void deliverMessage(final int messageId, final int messageDescriptor, final String messageName, final String[] stringArguments, final String[] binaryArgumentNames, final byte[] binaryArguments) throws IOException {
        synchronized (this.handlers) {
            final Object handler = this.handlers.get(messageId);

            if(handler != null) {
                if(handler instanceof Service) {
                    ((Service) handler).handleMessage(messageDescriptor, messageName, stringArguments, binaryArgumentNames, binaryArguments);
                }
            }
        }
    }

    /**
     * Registers a handler under the next free message ID and returns that ID.
     */
    public final synchronized int registerHandler(final Object handler) {
        // Scans upward from nextMessageId for an unused id, wrapping from 65535 back to 1; e.g.
        // with ids 1 and 2 taken and nextMessageId at 1, the handler gets 3 and nextMessageId
        // becomes 4.
        int r;

        while(true) {
            if(this.nextMessageId > 65535) {
                r = this.nextMessageId++;

                break;
            } else if(this.nextMessageId == 65535) {
                this.nextMessageId = 1;
            }

            if(! this.handlers.containsKey(this.nextMessageId)) {
                this.handlers.put(this.nextMessageId, handler);

                r = this.nextMessageId++;

                break;
            }

            this.nextMessageId = this.nextMessageId + 1;
        }

        return r;
    }

    /**
     * Sends a close with empty text for the id; the finally removes the handler even when that
     * write fails.
     */
    public final void closeHandler(final int messageId) throws IOException {
        synchronized (this.handlers) {
            try {
                this.writer.writeClose(messageId, "");
            } finally {
                this.handlers.remove(messageId);
            }
        }
    }

    /**
     * Only TunnelHandler entries are completed and removed; a Service under this id stays
     * registered.
     */
    public final void completeHandler(final int messageId) throws IOException {
        synchronized (this.handlers) {
            final Object handler = this.handlers.get(messageId);

            if(handler != null) {
                if(handler instanceof TunnelHandler) {
                    try {
                        ((TunnelHandler) handler).complete();
                    } finally {
                        this.handlers.remove(messageId);
                    }
                }
            }
        }
    }

    /**
     * Each handler's close is tried under the table lock; failures are printed and the loop goes
     * on, and entries stay in the table.
     */
    public final void closeAllHandlers() throws IOException {
        Integer s;
        Enumeration keys;

        synchronized (this.handlers) {
            keys = this.handlers.keys();

            while(keys.hasMoreElements()) {
                s = (Integer) keys.nextElement();

                try {
                    final Object handler = this.handlers.get(s);

                    if(handler instanceof TunnelHandler) {
                        ((TunnelHandler) handler).close();
                    } else if(handler instanceof Service) {
                        ((Service) handler).close();
                    }
                } catch (final Exception e) {e.printStackTrace();}
            }
        }
    }

    public final BaseConnection connect(final SecureConnection parent, String originalUrl, String extra) throws IOException {
        // connect stores the original url as the common name, so validateCommonName checks against
        // it rather than the parsed host.
        this.commonName = originalUrl;

        if(extra == null) {
            throw new RuntimeException("name is null");
        }

        // Text from the first ';' on is kept and appended to the rebuilt address; a ';' at
        // position 0 is not split off.
        String extraPart="";
        int extraIndex = extra.indexOf(";");
        if (extraIndex > 0) {
            extraPart = extra.substring(extraIndex);
            extra = extra.substring(0, extraIndex);
        }

        final int portIndex = extra.lastIndexOf(':');

        // Throws when nothing follows the last ':', e.g. an address ending in "host:".
        if(extra.length() <= portIndex + 1) {
            throw new RuntimeException("No port specified.");
        }

        final String portString = extra.substring(portIndex + 1);
        this.port =  Integer.parseInt(portString);
        this.hostName = extra.substring(10, portIndex);
        extra="socket://"+hostName+":"+portString+extraPart;
        final InputStream input;
        final ByteArrayOutputStream output;

        // With a parent, the link is tunnelled through it; otherwise a direct connection gets
        // socket stream wrappers and buffered output.
        if(parent != null) {
            final TunnelHandler tunnel = new TunnelConnector();

            tunnel.configure();
            tunnel.initialize();

            this.connection = (DuplexConnection) tunnel.open(parent, extra, 3, false);
            input = this.connection.openInputStream();
            output = new DeferredOutputStream(this.connection.openOutputStream());
        } else {
            this.connection = (DuplexConnection)ConnectionFactory.open(extra);

            input = new SocketInputStream(this.connection.openInputStream());
            output = new SocketOutputBuffer(new DeferredOutputStream(this.connection.openOutputStream()));
        }

        // An IOException from here through the finished command closes the underlying connection
        // and is rethrown, and the reader thread is not started.
        try {
        this.reader = new SecureDataFailed(this, input, this.keyStore, this.negotiator);
        this.writer = new SecureWriter(this, output, this.keyStore);

        try {
            // A cache failure is handled the same as having no cached session.
            this.session = sessionCache.load(extra);
        } catch (final CacheException e) {
            this.session = null;
        }

        // Resume the cached session when there is one.
        if(this.session == null) {
            // With nothing cached, a fresh session is used and the id starts empty.
            this.session = new CachedSession();
            this.sessionId = new byte[0];
        } else {
            this.sessionId = this.session.sessionId;
        }

        // Up to three hello attempts: 0xd9 ends the loop, each 0xe3 uses one attempt and the third
        // throws, and any other code throws. Errors here gain the handshake prefix.
        int i = 3;

        while(i > 0) {
            try {
                this.writer.writeCommand(0xd9, null, null);
            } catch (final IOException e) {
                throw new IOException("eSocket handshaking interrupted. Failed to send users's certificate. "+e.getMessage());
            }

            try {
                int c = this.reader.readCommand();

                if(c == 0xd9) {
                    i = 0;
                } else if(c == 0xe3) {
                    if(--i == 0) {
                        throw new IOException("Unable to renew user certificate.");
                    }
                } else {
                    throw new IOException("HelloCertCmd expected.");
                }
            } catch(final IOException e) {
                throw new IOException("eSocket handshaking interrupted. Expecting company's certificate. "+e.getMessage());
            }
        }

        // A matching, complete cached session skips the challenge exchange.
        if(!(this.sessionId == null || this.session.sessionId == null || !ByteArrays.equal(this.sessionId, this.session.sessionId)) &&
                !(this.session.cipherKey == null || this.session.macKey == null || this.session.clientNonce == null || this.session.serverNonce == null)) {

        } else {
            // Challenge exchange, run when the ids differ or any cached key or nonce is missing:
            // sends 0xcd and requires 0xce back.
            try {
                this.writer.writeCommand(0xcd, null, null);
            } catch (final IOException e) {
                throw new IOException("eSocket handshaking interrupted. Failed to send company's challenge. "+e.getMessage());
            }

            try {
                if(this.reader.readCommand() != 0xce) {
                    throw new IOException("ChalRespCmd expected.");
                }
            } catch (final IOException e) {
                throw new IOException("eSocket handshaking interrupted. Failed to receive company's challenge response and user's challenge. "+e.getMessage());
            }
        }

        try {
            // The finished command is sent on both paths; an exception of any kind here becomes an
            // IOException.
            this.writer.writeCommand(0xda, null, null);
        } catch (final Exception e) {
            throw new IOException("eSocket handshaking interrupted. Failed to send finished command. "+e.getMessage());
        }

        } catch (final IOException e) {
            try {
                // A failure to close is ignored so the handshake error is the one rethrown.
                this.connection.close();
            } catch (final IOException ignored) {
                // The handshake error is the one reported.
            }
            throw e;
        }

        // The reader thread starts only after the handshake, which drives readCommand from the
        // calling thread.
        new Thread(this.reader).start();


        try {
            // Saved under the rebuilt address, the same key used to load it.
            this.sessionCache.save(extra, this.session);
        } catch (final CacheException e) {
            // Ignored: the connection works without a cached session.
        }

        return this;
    }
}
