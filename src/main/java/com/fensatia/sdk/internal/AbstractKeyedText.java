package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.guard.StringLookup;

/**
 * Equality, hashing and encoding all go through toPrimitive().
 */
public abstract class AbstractKeyedText implements Keyed, PrimitiveConvertible {
    @Override
    public int hashCode() {
        return toPrimitive().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any PrimitiveConvertible with equal primitive content counts as equal, not only
        // instances of this class.
        if (!(obj instanceof PrimitiveConvertible)) {
            return false;
        }
        PrimitiveConvertible other = (PrimitiveConvertible) obj;
        EncodedPrimitive text = toPrimitive();
        EncodedPrimitive otherText = other.toPrimitive();
        if (text == otherText) {
            return true;
        }
        return text.contentEquals(otherText);
    }

    @Override // com.fensatia.sdk.internal.Keyed
    public final byte[] getEncoded() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        EncodedPrimitive text = toPrimitive();
        new EncodingOutputStream(byteArrayOutputStream).writePrimitive(text);
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public abstract EncodedPrimitive toPrimitive();

    /**
     * Picks the output encoding by name: "DL" selects DlEncodingOutputStream, the looked-up name
     * the alternate stream, and any other string the default used by getEncoded. A null str throws
     * NullPointerException.
     */
    public final byte[] encode(String str) throws IOException {
        EncodingOutputStream out;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        EncodedPrimitive text = toPrimitive();
        if (str.equals(StringLookup.get(1898))) {
            out = new AlternateEncodingOutputStream(byteArrayOutputStream);
        } else if (str.equals("DL")) {
            out = new DlEncodingOutputStream(byteArrayOutputStream);
        } else {
            out = new EncodingOutputStream(byteArrayOutputStream);
        }
        out.writePrimitive(text);
        return byteArrayOutputStream.toByteArray();
    }
}
