/*
 * Keeps one AccessPointData record and converts it to and from a binary stream. write and read
 * handle the same fields in the same fixed order: session id, timestamp, name bytes, value bytes,
 * nonce, signature and expiry. Each byte array has a one-byte length prefix, and each long takes
 * eight bytes. Any change to one method must be matched in the other. Equality and hashing go
 * through the wrapped record.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.guard.StringLookup;

public class CertificatePinner extends StreamableField {

    protected AccessPointData accessPoint;

    /**
     * An empty record is created here so that read can fill in its fields in place.
     */
    public CertificatePinner() {
        accessPoint = new AccessPointData();
    }

    public final AccessPointData getAccessPoint() {
        return accessPoint;
    }

    @Override
    public final void write(DataOutputStream jsseSession) throws IOException {

        // Every field of the record must be non-null, including both holders and their bytes. A
        // null field makes write throw NullPointerException.
        AccessPointData accessPoint = this.accessPoint;

        byte[] sessionId = accessPoint.sessionId;
        // writeByte keeps only the low 8 bits of the length, and read treats the prefix as
        // unsigned. So each array must be 0 to 255 bytes long for the lengths to match on both
        // sides.
        jsseSession.writeByte(sessionId.length);
        jsseSession.write(sessionId);

        jsseSession.writeLong(accessPoint.timestamp);

        byte[] address = accessPoint.nameHolder.bytes;
        jsseSession.writeByte(address.length);
        jsseSession.write(address);

        byte[] port = accessPoint.valueHolder.bytes;
        jsseSession.writeByte(port.length);
        jsseSession.write(port);

        byte[] nonce = accessPoint.nonce;
        jsseSession.writeByte(nonce.length);
        jsseSession.write(nonce);

        byte[] signature = accessPoint.signature;
        jsseSession.writeByte(signature.length);
        jsseSession.write(signature);

        jsseSession.writeLong(accessPoint.expiresAt);
    }

    public CertificatePinner(AccessPointData accessPoint) {
        new AccessPointData();
        this.accessPoint = accessPoint;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        CertificatePinner cipherSession = (CertificatePinner) other;

        AccessPointData accessPoint = this.accessPoint;
        AccessPointData otherAccessPoint = cipherSession.accessPoint;

        // Two pinners are equal when they share the same record, or both records are null, or
        // AccessPointData.equals says they match.
        return accessPoint == otherAccessPoint
                || accessPoint != null && accessPoint.equals(otherAccessPoint);
    }

    @Override
    public final void read(DataInputStream jsseSession) throws IOException {

        // read fills the existing record instead of making a new one, so the record must be
        // non-null.
        AccessPointData accessPoint = this.accessPoint;

        // readUnsignedByte gives a length from 0 to 255. readFully throws EOFException if the
        // stream ends before that many bytes.
        byte[] sessionId = new byte[jsseSession.readUnsignedByte()];
        jsseSession.readFully(sessionId);
        accessPoint.sessionId = sessionId;

        accessPoint.timestamp = jsseSession.readLong();

        byte[] address = new byte[jsseSession.readUnsignedByte()];
        jsseSession.readFully(address);
        // The name and value bytes go into new ByteHolder objects, which replace any holders the
        // record had before.
        accessPoint.nameHolder = new ByteHolder(address);

        byte[] port = new byte[jsseSession.readUnsignedByte()];
        jsseSession.readFully(port);
        accessPoint.valueHolder = new ByteHolder(port);

        byte[] nonce = new byte[jsseSession.readUnsignedByte()];
        jsseSession.readFully(nonce);
        accessPoint.nonce = nonce;

        byte[] signature = new byte[jsseSession.readUnsignedByte()];
        jsseSession.readFully(signature);
        accessPoint.signature = signature;

        accessPoint.expiresAt = jsseSession.readLong();
    }

    @Override
    public int hashCode() {
        int accessPointHashCode = 0;
        AccessPointData accessPoint = this.accessPoint;

        if (accessPoint != null) {
            accessPointHashCode = accessPoint.hashCode();
        }
        // When the record is null, the hash is 445.
        return 445 + accessPointHashCode;
    }

    @Override
    public String toString() {
        return new StringBuilder(StringLookup.lookup(1193))
                .append(accessPoint)
                .append('}')
                .toString();
    }

    @Override
    public final boolean hasValue() {
        return accessPoint != null;
    }
}
