/*
 * Represents a primitive DER string with tag 26, held as raw bytes. ADAPTER decodes it by wrapping
 * the content bytes in a SimpleEncodedString. Equality and hashing both depend only on those
 * bytes, so equal values hash alike, and the text comes from ByteFormatter.toText.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class EncodedString extends DerObject implements AsnString {

    // Type descriptor for tag 26.
    static final DerTypeAdapter ADAPTER = new DerTypeAdapter(EncodedString.class, 26) {
        @Override
        public final DerObject decode(DerReader content) {
            return EncodedString.wrap(content.content);
        }
    };
    /**
     * The constructor keeps the array reference it is given and makes no copy of it.
     */
    final byte[] bytes;

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean sameAs(DerObject other) {
        // Any EncodedString subclass can match, compared by content alone.
        if (!(other instanceof EncodedString)) {
            return false;
        }
        EncodedString string = (EncodedString) other;
        return Arrays.equals(this.bytes, string.bytes);
    }

    @Override
    public final void encode(DerEncoder output, boolean withTag) throws IOException {
        // withTag is passed through unchanged, and encodedLength takes the same flag so the two
        // sizes agree.
        output.writeBytes(withTag, 26, this.bytes);
    }

    @Override
    public final String getString() {
        return ByteFormatter.toText(this.bytes);
    }

    public EncodedString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static EncodedString wrap(byte[] bytes) {
        return new SimpleEncodedString(bytes);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // The size depends only on the byte count and the withTag flag.
        return DerEncoder.sizeOfField(withTag, this.bytes.length);
    }

    @Override
    public final int hashCode() {
        return ByteUtil.hash(this.bytes);
    }

    @Override
    public String toString() {
        return this.getString();
    }
}
