package com.fensatia.sdk.internal;

public final class ServiceFactory {
    /**
     * Creates the session implementation for the given protocol version and initialises it.
     */
    public static VersionedSession create(int version, SessionConnection connection, SessionExchange exchange, byte[] key) {
        VersionedSession factory;
        // Versions 263 and above get CurrentSession, lower ones LegacySession; either is
        // initialised before it is returned.
        if (version >= 263) {
            factory = new CurrentSession(connection, exchange, key);
        } else {
            factory = new LegacySession(connection, exchange, key);
        }
        factory.initialize();
        return factory;
    }
}
