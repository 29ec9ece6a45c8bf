/*
 * Gives subclasses value semantics and byte encoding based only on the object each one returns
 * from toDerObject(). Hashing and equality compare that object, and both encoding methods write it
 * through a chosen output stream into a fresh byte array.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.guard.StringLookup;

/**
 * Equality, hashing and encoding all go through toDerObject().
 */
public abstract class AbstractKeyedText implements Keyed, DerEncodable {
    @Override
    public int hashCode() {
        return toDerObject().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any DerEncodable can compare equal, not just subclasses of this type, so another class
        // whose toDerObject() gives an equal object counts as equal.
        if (!(obj instanceof DerEncodable)) {
            return false;
        }
        DerEncodable other = (DerEncodable) obj;
        DerObject text = toDerObject();
        DerObject otherText = other.toDerObject();
        // The identity check skips the structural sameAs comparison when both sides return the
        // very same object.
        if (text == otherText) {
            return true;
        }
        return text.sameAs(otherText);
    }

    @Override // com.fensatia.sdk.internal.Keyed
    public final byte[] getEncoded() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DerObject text = toDerObject();
        new EncodingOutputStream(byteArrayOutputStream).writeOne(text);
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public abstract DerObject toDerObject();

    /**
     * A null str throws NullPointerException at the first equals call.
     */
    public final byte[] encode(String str) throws IOException {
        DerEncoder out;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DerObject text = toDerObject();
        // The format name picks the writer. A match on the looked-up name uses DerEncoder, "DL"
        // uses StreamOutput, and any other name falls back to EncodingOutputStream, the same
        // writer getEncoded uses.
        if (str.equals(StringLookup.get(1898))) {
            out = new DerEncoder(byteArrayOutputStream);
        } else if (str.equals("DL")) {
            out = new StreamOutput(byteArrayOutputStream);
        } else {
            out = new EncodingOutputStream(byteArrayOutputStream);
        }
        out.writeOne(text);
        return byteArrayOutputStream.toByteArray();
    }
}
