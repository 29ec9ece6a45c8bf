package com.fensatia.sdk.internal;

import java.util.Arrays;
import java.util.Objects;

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

    /** Equal by content, as CertificatePinner compares its access points. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AccessPointData)) {
            return false;
        }
        AccessPointData o = (AccessPointData) other;
        return timestamp == o.timestamp && expiresAt == o.expiresAt && Arrays.equals(sessionId, o.sessionId)
                && Objects.equals(nameHolder, o.nameHolder) && Objects.equals(valueHolder, o.valueHolder)
                && Arrays.equals(nonce, o.nonce) && Arrays.equals(signature, o.signature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Arrays.hashCode(sessionId), timestamp, nameHolder, valueHolder, Arrays.hashCode(nonce),
                Arrays.hashCode(signature), expiresAt);
    }
}
