/*
 * Base class for DER values: subclasses provide encoding, length, constructed flag and structural
 * comparison, and this class builds byte encoding, equality and whole-buffer decoding on top of
 * them. Encoding goes through DerEncoder.writeOne and decoding through DerDecoder.readObject, so
 * the two must agree on the same format.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.guard.StringLookup;

public abstract class DerObject extends DerEncodableBase {

    public abstract void encode(DerEncoder out, boolean contexted) throws IOException;

    /** The encoding of this object; the model writes DER only. */
    public final byte[] encode(String encoding) throws IOException {
        // The encoding argument is ignored, so every name yields the same DER bytes, collected in
        // memory and returned as one array.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new DerEncoder(out).writeOne(this);
        return out.toByteArray();
    }

    @Override
    public final DerObject toDerObject() {
        return this;
    }

    public DerObject toObject() {
        return this;
    }

    public DerObject self() {
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any DerEncodable counts, not only DerObject: the other side is converted with
        // toDerObject and then compared structurally by the subclass's sameAs.
        return (o instanceof DerEncodable && this.sameAs(((DerEncodable) o).toDerObject()));
    }

    public abstract boolean sameAs(DerObject obj);

    public abstract int encodedLength(boolean contexted) throws IOException;

    public abstract boolean isConstructed();

    public static DerObject decode(byte[] bytes) throws IOException {
        DerDecoder s = new DerDecoder(bytes);
        try {
            DerObject value = s.readObject();
            // Bytes left over after the first object mean the buffer held more than a single
            // value, so it is rejected instead of silently truncated.
            if (s.available() != 0) {
                throw new IOException(StringLookup.lookup(1640));
            }
            return value;
        } catch (ClassCastException e) {
            // invalid cast
            throw new IOException("cannot recognise object in stream");
        }

    }
}
