/*
 * Represents a primitive encoded value whose content is a raw byte array, written with tag number
 * 21 through ValueWriter and read as text through ByteStrings. Content equality and hashing both
 * go by the array contents. FACTORY builds instances from decoded primitive content.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class ByteValue
        extends EncodedValue
        implements StringValue {
    final byte[] bytes;

    public ByteValue(byte[] byArray) {
        // Keeps the caller's array itself rather than a copy, so later changes to it show in the
        // encoding, the text and the hash.
        this.bytes = byArray;
    }

    public static ByteValue wrap(byte[] byArray) {
        return new ByteValueImpl(byArray);
    }

    @Override
    public final void encodeTo(ValueWriter writer, boolean withTag) throws IOException {
        writer.writeEncoded(withTag, 21, this.bytes);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return ValueWriter.encodedLength(withTag, this.bytes.length);
    }

    @Override
    public final String getString() {
        return ByteStrings.toText(this.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean contentEquals(EncodedValue other) {
        // Only another ByteValue can match, so any other EncodedValue, or null, gives false.
        if (!(other instanceof ByteValue)) {
            return false;
        }
        ByteValue byteValue = (ByteValue) other;
        return Arrays.equals(this.bytes, byteValue.bytes);
    }

    static final TypeFactory FACTORY = new TypeFactory(ByteValue.class, 21) {
        @Override
        public final EncodedValue fromPrimitive(PrimitiveContent content) {
            return ByteValue.wrap(content.contents);
        }
    };
}
