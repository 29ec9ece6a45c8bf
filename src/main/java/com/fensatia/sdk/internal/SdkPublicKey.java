/*
 * Represents a public key whose state is parsed certificate data plus the digest identifier looked
 * up from that data's digest name. Both fields are transient. Serialization writes the X.509
 * encoding, and readObject parses it again and repeats the lookup.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

import app.guard.L;

public final class SdkPublicKey
implements PublicKey {
    private transient CertificateData certData;
    private transient ObjectIdentifier digest;

    /**
     * A digest name that DigestLookup does not know makes construction throw
     * IllegalArgumentException.
     */
    public SdkPublicKey(EncodedPublicKey keyInfo) throws IOException {
        CertificateData certificateData = (CertificateData)CertificateParser.parse(keyInfo);
        this.certData = certificateData;
        this.digest = DigestLookup.lookup(certData.digestName);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        byte[] encoded = (byte[])in.readObject();
        this.certData = (CertificateData)CertificateParser.parse(encoded != null ? new EncodedPublicKey(Asn1Sequence.from(encoded)) : null);
        this.digest = DigestLookup.lookup(this.certData.digestName);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(this.getEncoded());
    }

    /**
     * Two keys are equal when their digest identifiers match and their certificate encodings are
     * equal byte for byte. If encoding either side fails, the keys count as unequal.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof SdkPublicKey) {
            SdkPublicKey other = (SdkPublicKey)object;
            try {
                Asn1Object ownDigest = this.digest;
                ObjectIdentifier otherDigest = other.digest;
                return (ownDigest == otherDigest || ownDigest.sameAs(otherDigest)) && Arrays.equals(this.certData.getEncoded(), other.certData.getEncoded());
            }
            catch (IOException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return L.a(1934);
    }

    /**
     * Returns null instead of throwing when encoding fails.
     */
    @Override
    public final byte[] getEncoded() {
        try {
            return PublicKeyEncoder.encode(this.certData).getEncoded();
        }
        catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    /**
     * Adds the digest hash to 37 times the hash of the encoding; when encoding fails, only the
     * digest hash is used.
     */
    @Override
    public final int hashCode() {
        try {
            return this.digest.hashCode() + ByteUtil.hashOf(this.certData.getEncoded()) * 37;
        }
        catch (IOException e) {
            return this.digest.hashCode();
        }
    }
}
