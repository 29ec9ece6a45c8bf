package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

/**
 * String value kept as raw bytes under tag 26; its text is whatever ByteFormatter makes of them.
 */
public abstract class EncodedString extends EncodedValue implements TextValue {

    // Type descriptor for tag 26.
    static final TypeAdapter ADAPTER = new TypeAdapter(EncodedString.class, 26) {
        @Override
        public final EncodedValue fromPrimitive(RawContent content) {
            return EncodedString.wrap(content.bytes);
        }
    };
    /**
     * The constructor keeps the caller's array without copying, so later writes to that array
     * change this value.
     */
    final byte[] bytes;

    @Override
    public final boolean isConstructed() {
        return false;
    }

    /**
     * Equal only to another EncodedString with identical bytes, in line with hashCode, which also
     * comes from the bytes.
     */
    @Override
    public final boolean contentEquals(EncodedValue other) {
        if (!(other instanceof EncodedString)) {
            return false;
        }
        EncodedString string = (EncodedString) other;
        return Arrays.equals(this.bytes, string.bytes);
    }

    @Override
    public final void encode(EncodingOutput output, boolean withTag) throws IOException {
        output.writeEncoded(withTag, 26, this.bytes);
    }

    @Override
    public final String getString() {
        return ByteFormatter.format(this.bytes);
    }

    public EncodedString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static EncodedString wrap(byte[] bytes) {
        return new SimpleEncodedString(bytes);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return EncodingOutput.encodedLength(withTag, this.bytes.length);
    }

    @Override
    public final int hashCode() {
        return ByteUtil.hashOf(this.bytes);
    }

    @Override
    public String toString() {
        return this.getString();
    }
}
