package com.fensatia.sdk.internal;

/**
 * Takes the parsed handshake reply (HandshakeHelper.values), and hears of an accepted generate_certificate reply
 * (CertificateRequests.getAuthId).
 */
public interface getScope {
    void AppMultifactor(connect result);

    void getText();
}
