/*
 * Represents a DER ENUMERATED (tag 10) whose content is a non-negative two's-complement integer.
 * TYPE decodes through fromBytes without copying. fromBytes shares one instance for each
 * single-byte value from 0 to 11 and builds new ones otherwise. encode writes the tag, the length
 * and the content bytes.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

import app.guard.StringLookup;

public class EnumeratedValue extends DerObject {
    static final DerTypeAdapter TYPE = new DerTypeAdapter(EnumeratedValue.class, 10) {
        @Override
        public final DerObject decode(DerReader el) {
            return EnumeratedValue.fromBytes(el.content, false);
        }
    };
    private static final EnumeratedValue[] CACHE = new EnumeratedValue[12];
    private final byte[] contents;
    private final int unusedBits;

    @Override
    public final boolean isConstructed() {
        return false;
    }

    /**
     * clone decides whether the caller's array is copied or kept; a cached instance keeps whatever
     * array the first caller for that value passed in.
     */
    public static EnumeratedValue fromBytes(byte[] enumerated, boolean clone) {
        if (enumerated.length > 1) {
            return new EnumeratedValue(enumerated, clone);
        } else if (enumerated.length == 0) {
            throw new IllegalArgumentException("ENUMERATED has zero length");
        } else {
            int value = enumerated[0] & 255;
            // Single-byte values from 12 to 255 fall outside the cache and get a new instance on
            // each call.
            if (value >= EnumeratedValue.CACHE.length) {
                return new EnumeratedValue(enumerated, clone);
            }
            EnumeratedValue cached = CACHE[value];
            if (cached == null) {
                cached = new EnumeratedValue(enumerated, clone);
                CACHE[value] = cached;
            }
            return cached;
        }
    }

    private EnumeratedValue(byte[] contents, boolean clone) {
        if (IntegerCodec.isMalformed(contents)) {
            throw new IllegalArgumentException("malformed enumerated");
        } else if ((contents[0] & 128) != 0) {
            throw new IllegalArgumentException(StringLookup.lookup(3887));
        } else {
            this.contents = clone ? ByteUtil.copy(contents) : contents;
            this.unusedBits = IntegerCodec.leadingBytes(contents);
        }
    }

    @Override
    public int hashCode() {
        return ByteUtil.hash(this.contents);
    }

    @Override
    public final boolean sameAs(DerObject o) {
        if (!(o instanceof EnumeratedValue)) {
            return false;
        }
        EnumeratedValue other = (EnumeratedValue) o;
        return Arrays.equals(this.contents, other.contents);
    }

    @Override
    public final int encodedLength(boolean z) {
        int length = this.contents.length;
        // Lengths under 128 take one length octet; longer ones take a count octet plus one octet
        // per byte of the length. For 300 bytes, size starts at 2, 300>>>8 = 1 raises it to 3, and
        // the next shift gives 0, so the method returns 3 + 300, plus 1 with the tag.
        int size = length >= 128 ? 2 : 1;
        int shifted = length;
        do {
            shifted >>>= 8;
            if (shifted != 0) {
                size++;
            } else {
                return (z ? 1 : 0) + size + length;
            }
        } while (shifted != 0);
        return (z ? 1 : 0) + size + length;
    }

    @Override
    public final void encode(DerEncoder os, boolean withTag) throws IOException {
        byte[] value = this.contents;
        if (withTag) {
            os.out.write(10);
        }
        os.writeLength(value.length);
        os.out.write(value, 0, value.length);
    }
}
