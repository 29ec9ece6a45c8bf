package com.fensatia.sdk.internal;

/**
 * Takes the parsed handshake reply (HandshakeHelper.values), and hears of an accepted generate_certificate reply
 * (CertificateRequests.getAuthId).
 */
public interface HandshakeListener {
    void AppMultifactor(HandshakeReply result);

    void getText();
}
