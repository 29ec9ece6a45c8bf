/*
 * Persists eight BigInteger key components held in a PrimeCandidateInfo, reading and writing them
 * as length-prefixed byte arrays through Data streams. A new instance holds all zeros, so isValid
 * stays false until readFrom loads real values or a subclass replaces info. readFrom and writeTo
 * use the same record format and count, so a stream written by one can be read by the other.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;

import app.guard.StringLookup;

public class TrustedCertificates extends PersistedValue {
    protected PrimeCandidateInfo info;

    /**
     * Every component starts at zero, which isValid treats as not yet loaded.
     */
    public TrustedCertificates() {
        info = new PrimeCandidateInfo(BigInteger.ZERO, BigInteger.ZERO, BigInteger.ZERO, BigInteger.ZERO,
                BigInteger.ZERO, BigInteger.ZERO, BigInteger.ZERO, BigInteger.ZERO);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (getClass() != o.getClass()) {
            return false;
        } else {
            TrustedCertificates other = (TrustedCertificates) o;
            // Matches when both refer to the same info object, or when flag, modulus, both primes,
            // both prime exponents and the CRT coefficient are equal; publicExponent and exponent
            // are not compared here.
            return (this.info == other.info) || ((this.info != null) && (this.info.flag == other.info.flag)
                    && this.info.modulus.equals(other.info.modulus)
                    && this.info.primeP.equals(other.info.primeP)
                    && this.info.primeQ.equals(other.info.primeQ) && this.info.exponentP.equals(other.info.exponentP)
                    && this.info.exponentQ.equals(other.info.exponentQ)
                    && this.info.crtCoefficient.equals(other.info.crtCoefficient));
        }
    }

    @Override
    public int hashCode() {
        // Adds 395 to the info hash, so a null info hashes to 395.
        return (info != null ? info.hashCode() : 0) + 395;
    }

    @Override
    public String toString() {
        return new StringBuilder(StringLookup.lookup(1771))
                .append(info).append('}').toString();
    }

    @Override
    public final void readFrom(DataInputStream in) throws IOException {
        // Each record is an unsigned 16-bit length (0 to 65535) followed by that many
        // two's-complement bytes; for example 255 is stored as length 2 and bytes 0x00 0xFF. A
        // zero length makes new BigInteger throw NumberFormatException.
        int count0 = in.readUnsignedShort();
        byte[] enc0 = new byte[count0];
        in.readFully(enc0);
        BigInteger val0 = new BigInteger(enc0);
        int count1 = in.readUnsignedShort();
        byte[] enc1 = new byte[count1];
        in.readFully(enc1);
        BigInteger val1 = new BigInteger(enc1);
        int count2 = in.readUnsignedShort();
        byte[] enc2 = new byte[count2];
        in.readFully(enc2);
        BigInteger val2 = new BigInteger(enc2);
        int count3 = in.readUnsignedShort();
        byte[] enc3 = new byte[count3];
        in.readFully(enc3);
        BigInteger val3 = new BigInteger(enc3);
        int count4 = in.readUnsignedShort();
        byte[] enc4 = new byte[count4];
        in.readFully(enc4);
        BigInteger val4 = new BigInteger(enc4);
        int count5 = in.readUnsignedShort();
        byte[] enc5 = new byte[count5];
        in.readFully(enc5);
        BigInteger val5 = new BigInteger(enc5);
        int count6 = in.readUnsignedShort();
        byte[] enc6 = new byte[count6];
        in.readFully(enc6);
        BigInteger val6 = new BigInteger(enc6);
        int count7 = in.readUnsignedShort();
        byte[] enc7 = new byte[count7];
        in.readFully(enc7);
        BigInteger val7 = new BigInteger(enc7);
        // The eight values go to the constructor in the order they appear in the stream.
        info = new PrimeCandidateInfo(val0, val1, val2, val3, val4, val5, val6, val7);
    }

    @Override
    public final void writeTo(DataOutputStream out) throws IOException {
        // Writes modulus, publicExponent, exponent, primeP, primeQ, exponentP, exponentQ,
        // crtCoefficient, each as a 16-bit length from writeShort followed by toByteArray's bytes.
        byte[] enc0 = info.modulus.toByteArray();
        out.writeShort(enc0.length);
        out.write(enc0);
        byte[] enc1 = info.publicExponent.toByteArray();
        out.writeShort(enc1.length);
        out.write(enc1);
        byte[] enc2 = info.exponent.toByteArray();
        out.writeShort(enc2.length);
        out.write(enc2);
        byte[] enc3 = info.primeP.toByteArray();
        out.writeShort(enc3.length);
        out.write(enc3);
        byte[] enc4 = info.primeQ.toByteArray();
        out.writeShort(enc4.length);
        out.write(enc4);
        byte[] enc5 = info.exponentP.toByteArray();
        out.writeShort(enc5.length);
        out.write(enc5);
        byte[] enc6 = info.exponentQ.toByteArray();
        out.writeShort(enc6.length);
        out.write(enc6);
        byte[] enc7 = info.crtCoefficient.toByteArray();
        out.writeShort(enc7.length);
        out.write(enc7);
    }

    @Override
    public final boolean isValid() {
        PrimeCandidateInfo info = this.info;
        // Valid only when info is set and all eight components are non-zero; one zero component,
        // as in the default instance, makes it false.
        if ((info != null) && !BigInteger.ZERO.equals(info.exponent) && !BigInteger.ZERO.equals(this.info.modulus)) {
            BigInteger zero = BigInteger.ZERO;
            if (!zero.equals(this.info.publicExponent) && !zero.equals(this.info.primeP)
                    && !zero.equals(this.info.primeQ) && !zero.equals(this.info.exponentP)
                    && !zero.equals(this.info.exponentQ) && !zero.equals(this.info.crtCoefficient)) {
                return true;
            }
        }
        return false;
    }
}
