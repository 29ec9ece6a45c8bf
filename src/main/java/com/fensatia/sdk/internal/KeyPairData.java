/*
 * Holds a key pair as public and private key bytes, plus a Config and a further SerializableData,
 * and serializes them in a fixed order. write emits each byte array as an unsigned 16-bit length
 * followed by its bytes, then the Config's own form, then the private-key object through
 * DataSerializer. read consumes the same layout in the same order, so the two methods must change
 * together. equals and hashCode cover all four parts, and isValid requires both arrays to be
 * non-empty and both objects to be present and valid.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.guard.StringLookup;

public class KeyPairData extends SerializableData {

    /**
     * Both arrays start empty rather than null, so hashCode and write work on a
     * default-constructed instance.
     */
    protected byte[] publicKeyBytes = new byte[]{};
    protected byte[] privateKeyBytes = new byte[]{};
    protected Config publicKey = new Config();
    /**
     * Typed as the base SerializableData, so write and read handle it through DataSerializer and
     * not through a fixed type.
     */
    protected SerializableData privateKey;

    public KeyPairData(byte[] pubKeyBytes, byte[] prvKeyBytes, Config pubKey, SerializableData prvKey) {
        // The fresh Config is replaced at once by prvKey, so a null prvKey leaves privateKey null
        // and isValid then returns false.
        privateKey = new Config();
        this.publicKeyBytes = pubKeyBytes;
        this.privateKeyBytes = prvKeyBytes;
        this.publicKey = pubKey;
        this.privateKey = prvKey;
    }

    public KeyPairData() {
        privateKey = new Config();
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain
     * KeyPairData even when every field matches.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            final KeyPairData other = (KeyPairData) o;
            if (!ByteArrays.equal(this.publicKeyBytes, other.publicKeyBytes)) {
                return false;
            }
            if (!ByteArrays.equal(this.privateKeyBytes, other.privateKeyBytes)) {
                return false;
            }
            // Null-safe comparison: the parts match when they are the same reference or
            // publicKey.equals accepts the other one.
            if (this.publicKey != other.publicKey && (this.publicKey == null || !this.publicKey.equals(other.publicKey))) {
                return false;
            }
            return this.privateKey == other.privateKey || (this.privateKey != null && this.privateKey.equals(other.privateKey));
        }
    }

    /**
     * Each byte is shifted left by its position mod 4 and added, with a multiply by 17 between
     * parts. For public bytes {1, 2}: 51 + 1 = 52, then 52 + (2 << 1) = 56, then 56 * 17 = 952
     * before the private bytes are added. Negative bytes lower the sum because they are
     * sign-extended.
     */
    public int hashCode() {
        int hash = 51;
        for (int position = 0; position < publicKeyBytes.length; position++) {
            hash += publicKeyBytes[position] << (position % 4);
        }
        hash = hash * 17;
        for (int position = 0; position < privateKeyBytes.length; position++) {
            hash += privateKeyBytes[position] << (position % 4);
        }
        hash = hash * 17 + (publicKey != null ? publicKey.hashCode() : 0);
        return hash * 17 + (privateKey != null ? privateKey.hashCode() : 0);
    }

    public String toString() {
        return StringLookup.get(297) + PinConstraints.format(publicKeyBytes) + "" + PinConstraints.format(privateKeyBytes) + ", publicKey=" + publicKey + ", privateKey=" + privateKey + '}';
    }

    /**
     * Each length is written as 16 bits and read back unsigned, so the arrays must hold at most
     * 65535 bytes for read to restore them.
     */
    @Override
    public final void write(DataOutputStream stream) throws IOException {
        final byte[] publicKeyBytes = this.publicKeyBytes;
        stream.writeShort(publicKeyBytes.length);
        stream.write(publicKeyBytes);
        final byte[] privateKeyBytes = this.privateKeyBytes;
        stream.writeShort(privateKeyBytes.length);
        stream.write(privateKeyBytes);
        this.publicKey.write(stream);
        DataSerializer.instance.writeObject(stream, this.privateKey);
    }

    /**
     * Replaces every field from the stream in write's order. A stream that ends early throws
     * EOFException from readFully and can leave the earlier fields already replaced.
     */
    @Override
    public final void read(DataInputStream stream) throws IOException {
        final int publicKeyBytesLength = stream.readUnsignedShort();
        final byte[] publicKeyBytes = new byte[publicKeyBytesLength];
        stream.readFully(publicKeyBytes);
        this.publicKeyBytes = publicKeyBytes;
        final int privateKeyBytesLength = stream.readUnsignedShort();
        final byte[] privateKeyBytes = new byte[privateKeyBytesLength];
        stream.readFully(privateKeyBytes);
        this.privateKeyBytes = privateKeyBytes;
        // A new Config is made before reading, so the value read never shares state with the
        // previous publicKey.
        this.publicKey = new Config();
        this.publicKey.read(stream);
        this.privateKey = (SerializableData) DataSerializer.instance.readObject(stream);
    }

    public final byte[] getPublicKeyBytes() {
        return publicKeyBytes;
    }

    public final SerializableData getPrivateKey() {
        return privateKey;
    }

    /**
     * Both arrays must be non-null and non-empty, and both key objects must be non-null and report
     * themselves valid.
     */
    @Override
    public final boolean isValid() {
        return publicKeyBytes != null &&
                publicKeyBytes.length > 0 &&
                privateKeyBytes != null &&
                privateKeyBytes.length > 0 &&
                publicKey != null &&
                publicKey.isValid() &&
                privateKey != null &&
                privateKey.isValid();
    }
}
