/*
 * Stores an RsaKey, which holds a boolean flag, a modulus and an exponent. writeTo writes the flag
 * first, then each number as BigInteger.toByteArray bytes with an unsigned two-byte length prefix.
 * readFrom reads them back in the same order and builds a new RsaKey. isValid accepts a key only
 * when both its modulus and its exponent are non-zero.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;

import app.guard.StringLookup;

public class Config extends PersistedValue {

    protected RsaKey params;

    public Config() {
    }

    public Config(RsaKey params) {
        this.params = params;
    }

    public final RsaKey getParams() {
        return params;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        Config config = (Config) other;

        RsaKey params = this.params;
        RsaKey otherParams = config.params;

        // Two configs are equal when they share the same key, or both keys are non-null with equal
        // flag, modulus and exponent. If only one key is null, they are not equal.
        return params == otherParams || (params != null && otherParams != null && params.flag == otherParams.flag && params.modulus.equals(otherParams.modulus) && this.params.exponent.equals(config.params.exponent));
    }

    @Override
    public final void readFrom(DataInputStream emParams) throws IOException {

        boolean flag = emParams.readBoolean();

        byte[] modulusBytes = new byte[emParams.readUnsignedShort()];
        emParams.readFully(modulusBytes);
        // new BigInteger(byte[]) reads big-endian two's-complement bytes, matching toByteArray, so
        // the sign survives the round trip. A zero-length array throws NumberFormatException.
        BigInteger modulus = new BigInteger(modulusBytes);

        byte[] exponentBytes = new byte[emParams.readUnsignedShort()];
        emParams.readFully(exponentBytes);
        BigInteger exponent = new BigInteger(exponentBytes);

        this.params = new RsaKey(flag, modulus, exponent);
    }

    @Override
    public int hashCode() {
        int paramsHashCode = 0;
        RsaKey params = this.params;

        if (params != null) {
            paramsHashCode = params.hashCode();
        }
        // When params is null, the hash is 395.
        return 395 + paramsHashCode;
    }

    @Override
    public String toString() {
        return new StringBuilder(StringLookup.lookup(1644))
                .append(params)
                .append('}')
                .toString();
    }

    @Override
    public final void writeTo(DataOutputStream emParams) throws IOException {
        // writeTo needs a non-null params.
        emParams.writeBoolean(params.flag);

        byte[] modulusBytes = params.modulus.toByteArray();
        // writeShort keeps the low 16 bits, and readUnsignedShort reads 0 to 65535. Arrays up to
        // 65535 bytes round-trip correctly.
        emParams.writeShort(modulusBytes.length);
        emParams.write(modulusBytes);

        byte[] exponentBytes = params.exponent.toByteArray();
        emParams.writeShort(exponentBytes.length);
        emParams.write(exponentBytes);
    }

    @Override
    public final boolean isValid() {
        RsaKey params = this.params;
        if (params != null) {
            BigInteger zero = BigInteger.ZERO;
            return !zero.equals(params.exponent) && !zero.equals(params.modulus);
        }
        return false;
    }
}
