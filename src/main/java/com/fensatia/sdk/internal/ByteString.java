package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

/**
 * Byte-array wire value whose equality and hash follow the array contents, not the array identity.
 */
public abstract class ByteString extends WireValue implements Writable {
    /**
     * Reader registered under type code 12; it wraps the field's bytes in a new LiteralByteString.
     */
    static final ByteStringType TYPE = new ByteStringType(ByteString.class, 12) {
        @Override public final WireValue read(FieldRef field) {
            return ByteString.wrap(field.bytes);
        }
    };

    final byte[] bytes;

    /**
     * The array is stored as given, so later changes by the caller show through here.
     */
    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public ByteString(String encoded) {
        this(ByteFormatter.decode(encoded));
    }

    public static ByteString wrap(byte[] bytes) {
        return new LiteralByteString(bytes);
    }

    @Override public final void writeTo(WireOutput output, boolean tagless) throws IOException {
        output.writeBytes(tagless, 12, bytes);
    }

    @Override public final int serializedSize(boolean tagless) {
        return WireOutput.sizeOf(tagless, bytes.length);
    }

    @Override public final boolean sameAs(WireValue value) {
        return (value instanceof ByteString) &&
                Arrays.equals(bytes, ((ByteString) value).bytes);
    }

    @Override public final int hashCode() {
        return ByteUtil.hash(bytes);
    }

    /**
     * Byte strings never report presence.
     */
    @Override public final boolean hasPresence() {
        return false;
    }

    @Override public String toString() {
        return encoded();
    }

    @Override public final String encoded() {
        return ByteFormatter.encode(bytes);
    }
}
