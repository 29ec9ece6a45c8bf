package com.fensatia.sdk.internal;

/**
 * A parsed handshake reply (HandshakeHelper.parseHandshakeReply): its protocol version, registration state, whether an
 * auth is waiting, and the otp and cert_pins config hashes.
 */
public final class HandshakeReply {
    public SdkVersion protocolVersion;
    public String registrationState;
    public boolean authWaiting;
    public String otpConfigHash;
    public String certPinsConfigHash;
}
