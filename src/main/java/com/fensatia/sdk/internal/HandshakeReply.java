package com.fensatia.sdk.internal;

/**
 * A parsed handshake reply (HandshakeHelper.values): values the reply's protocol version, valueOf the
 * registration state, AppMultifactor whether an auth is waiting, getAuthId and getChallenge the otp and
 * cert_pins config hashes.
 */
public final class HandshakeReply {
    public SdkVersion values;
    public String valueOf;
    public boolean AppMultifactor;
    public String getAuthId;
    public String getChallenge;
}
