/*
 * Holds a DER string as an array of 16-bit chars and encodes each char as two big-endian bytes
 * under tag 30. Decoding goes from content octets through TYPE to fromBytes, and encode writes the
 * same byte layout back out. encodedLength gives the exact size encode will produce. Equality and
 * hashing depend only on the chars.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

import app.guard.StringLookup;

public abstract class BmpStringBase extends DerObject implements AsnString {
    /**
     * Adapter for tag 30: decode passes the raw content octets to fromBytes, so every decoded
     * value is a BmpString.
     */
    static final DerTypeAdapter TYPE = new DerTypeAdapter(BmpStringBase.class,
            30) {
        @Override
        public final DerObject decode(DerReader octets) {
            return BmpStringBase.fromBytes(octets.content);
        }
    };
    final char[] chars;

    public static BmpStringBase fromChars(
            char[] chars) {
        return new BmpString(chars);
    }

    public static BmpStringBase fromBytes(byte[] bytes) {
        return new BmpString(bytes);

    }

    public BmpStringBase(char[] chars) {
        if (chars == null) {
            throw new NullPointerException("'string' cannot be null");
        }

        this.chars = chars;
    }

    /**
     * Two bytes make one char, so an odd count is rejected. For example, bytes 0x00 0x41 give the
     * single char 'A'.
     */
    public BmpStringBase(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("'string' cannot be null");
        }

        int length = bytes.length;

        if ((length & 1) != 0) {
            throw new IllegalArgumentException(StringLookup.get(3366));
        }

        char[] chars = new char[(length / 2)];

        // two big-endian bytes per char
        for (int i = 0; i != chars.length; i++) {
            // The low byte must be masked, or a negative value would set every upper bit. The high
            // byte's extra sign bits are dropped by the char cast.
            chars[i] = (char) ((bytes[2 * i] << 8) | (bytes[2 * i + 1] & 0xff));
        }
        this.chars = chars;
    }

    @Override
    public final boolean sameAs(
            DerObject other) {
        if (!(other instanceof BmpStringBase)) {
            return false;
        }
        BmpStringBase otherString = (BmpStringBase) other;
        // Only the chars are compared, so a value built from bytes equals one built from the same
        // chars.
        return Arrays.equals(chars, otherString.chars);
    }

    @Override
    public String toString() {
        return getString();
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final void encode(DerEncoder out, boolean withTag) throws IOException {
        int length = this.chars.length;

        if (withTag) {
            out.out.write(30);
        }

        out.writeLength(length * 2);

        byte[] bs = new byte[8];
        // Whole groups of four chars are written through the 8-byte buffer. For example, 6 chars
        // give a limit of 4, so there is one 8-byte write and the tail then writes 4 bytes.
        int limit = length & ~3;
        for (int i = 0; i < limit; i += 4) {
            char c1 = this.chars[i];
            char c2 = this.chars[i + 1];
            char c3 = this.chars[i + 2];
            char c4 = this.chars[i + 3];

            bs[0] = (byte) (c1 >> 8);
            bs[1] = (byte) c1;
            bs[2] = (byte) (c2 >> 8);
            bs[3] = (byte) c2;
            bs[4] = (byte) (c3 >> 8);
            bs[5] = (byte) c3;
            bs[6] = (byte) (c4 >> 8);
            bs[7] = (byte) c4;

            out.out.write(bs, 0, 8);

        }

        // The 1 to 3 leftover chars reuse the buffer and fill at most 6 bytes.
        if (limit < length) {
            int bi = 0;
            do {
                char c1 = this.chars[limit++];

                bs[bi++] = (byte) (c1 >> 8);
                bs[bi++] = (byte) c1;
            } while (limit < length);

            out.out.write(bs, 0, bi);
        }
    }

    @Override
    public final String getString() {
        return new String(chars);
    }

    @Override
    public final int hashCode() {
        char[] chars = this.chars;
        if (chars == null) {
            return 0;
        }
        int i = chars.length;
        // The hash starts at length + 1 and folds the chars from last to first. For the single
        // char 'A' (65): 2*257 ^ 65 = 514 ^ 65 = 579.
        int hash = i + 1;
        while (--i >= 0) {
            hash = hash * 257 ^ chars[i];
        }
        return hash;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        int contentLength = this.chars.length * 2;
        // short form below 128, else one count byte followed by the length's own bytes
        int lengthBytes = 1;
        // For example, 200 chars give 400 content bytes. Since 400 >>> 8 is 1, lengthBytes becomes
        // 3, and the total with the tag is 404.
        if (contentLength >= 128) {
            lengthBytes = 2;
            for (int rest = contentLength >>> 8; rest != 0; rest >>>= 8) {
                lengthBytes++;
            }
        }
        return (withTag ? 1 : 0) + lengthBytes + contentLength;
    }
}
