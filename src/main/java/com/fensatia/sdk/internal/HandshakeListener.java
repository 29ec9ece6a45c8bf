package com.fensatia.sdk.internal;

/**
 * Takes the parsed handshake reply (HandshakeHelper.parseHandshakeReply), and the parsed accepted
 * generate_certificate reply (CertificateRequests.parseGenerateCertificateReply).
 */
public interface HandshakeListener {
    void onHandshakeReply(HandshakeReply result);

    void onCertificateGenerated(CertificateSigningRequest result);
}
