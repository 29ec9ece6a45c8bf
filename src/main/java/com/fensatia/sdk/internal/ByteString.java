/*
 * Represents a DER string value as raw bytes, using tag 12 both in the TYPE adapter and when
 * encoding. Decoding through TYPE wraps the field's content bytes in a LiteralByteString, and the
 * text constructor converts through ByteFormatter first. Equality, hashing and text output all
 * read the same byte array, so two instances holding arrays with the same contents compare equal.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

/**
 * Byte-array DER object whose equality and hash follow the array contents, not the array identity.
 */
public abstract class ByteString extends DerObject implements AsnString {
    static final DerTypeAdapter TYPE = new DerTypeAdapter(ByteString.class, 12) {
        // The decoded value keeps the reader's content array itself, with no copy made here.
        @Override public final DerObject decode(DerReader field) {
            return ByteString.wrap(field.content);
        }
    };

    /**
     * Stored as passed in, so later changes to the caller's array show through in sameAs, hashCode
     * and getString.
     */
    final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public ByteString(String encoded) {
        this(ByteFormatter.toBytes(encoded));
    }

    public static ByteString wrap(byte[] bytes) {
        return new LiteralByteString(bytes);
    }

    @Override public final void encode(DerEncoder output, boolean tagless) throws IOException {
        output.writeBytes(tagless, 12, bytes);
    }

    @Override public final int encodedLength(boolean tagless) {
        return DerEncoder.sizeOfField(tagless, bytes.length);
    }

    /**
     * Compares contents, not identity: two separate arrays {1, 2} match, while any non-ByteString
     * value does not.
     */
    @Override public final boolean sameAs(DerObject value) {
        return (value instanceof ByteString) &&
                Arrays.equals(bytes, ((ByteString) value).bytes);
    }

    @Override public final int hashCode() {
        return ByteUtil.hash(bytes);
    }

    /**
     * Byte strings are never constructed.
     */
    @Override public final boolean isConstructed() {
        return false;
    }

    @Override public String toString() {
        return getString();
    }

    /**
     * Text is rebuilt from the bytes on each call, and toString returns the same result.
     */
    @Override public final String getString() {
        return ByteFormatter.toText(bytes);
    }
}
