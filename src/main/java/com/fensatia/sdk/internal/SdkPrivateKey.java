/*
 * Represents a private key whose state is the parsed key data, a digest identifier taken from the
 * algorithm parameters, and attributes. All three fields are transient. Serialization writes only
 * the PKCS#8 encoding, and reading rebuilds the fields through load, the same path the constructor
 * takes.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.util.Arrays;

import app.guard.L;

public final class SdkPrivateKey
implements KeyHolder,
PrivateKey {
    private transient PrivateKeyData privateKeyData;
    private transient ObjectIdentifier params;
    private transient KeyAttributes attributes;

    public SdkPrivateKey(EncodedPrivateKey keyInfo) throws IOException {
        this.load(keyInfo);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        byte[] encoded = (byte[])in.readObject();
        EncodedPrivateKey keyInfo = encoded != null ? new EncodedPrivateKey(Asn1Sequence.from(encoded)) : null;
        this.load(keyInfo);
    }

    /**
     * keyInfo must be non-null and carry parameters, because the digest identifier is read from
     * them. Parameters arrive either as KeyParams already or as a generic encodable that is
     * re-read as a sequence.
     */
    private void load(EncodedPrivateKey keyInfo) throws IOException {
        this.attributes = keyInfo.attributes;
        Asn1Encodable parameters = keyInfo.algorithm.parameters;
        KeyParams keyParams = parameters instanceof KeyParams ? (KeyParams)parameters : (parameters != null ? new KeyParams(Asn1Sequence.from(parameters)) : null);
        this.params = keyParams.digest.algorithm;
        this.privateKeyData = (PrivateKeyData)KeyParser.parse(keyInfo);
    }

    /**
     * defaultWriteObject followed by the encoding must stay in step with the read order in
     * readObject.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(this.getEncoded());
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Equality uses the digest identifier and the raw key bytes; attributes are not compared.
        if (object instanceof SdkPrivateKey) {
            SdkPrivateKey other = (SdkPrivateKey)object;
            Asn1Object digest = this.params;
            ObjectIdentifier otherDigest = other.params;
            return (digest == otherDigest || digest.sameAs(otherDigest)) && Arrays.equals(this.privateKeyData.getKeyData(), other.privateKeyData.getKeyData());
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return L.a(1941);
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return PrivateKeyEncoder.encode(this.privateKeyData, this.attributes).getEncoded();
        }
        catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    /**
     * Built from the same two parts as equals, so equal keys hash alike: the digest hash plus 37
     * times the hash of the key bytes.
     */
    @Override
    public final int hashCode() {
        return this.params.hashCode() + ByteUtil.hashOf(this.privateKeyData.getKeyData()) * 37;
    }
}
