package com.fensatia.sdk.internal;

/**
 * Takes the parsed handshake reply (HandshakeHelper.values).
 */
public interface getScope {
    void AppMultifactor(connect result);
}
