package com.fensatia.sdk.internal;

/**
 * The access point a CertificatePinner streams: session id, timestamp, name and value bytes, nonce, signature and
 * expiry, in that order.
 */
public final class AccessPointData {
    public byte[] sessionId;
    public long timestamp;
    public ByteHolder nameHolder;
    public ByteHolder valueHolder;
    public byte[] nonce;
    public byte[] signature;
    public long expiresAt;
}
