/*
 * Encodes ASN.1 values in DER tag-length-value form onto a wrapped stream. Every public writer
 * emits one tag byte, then a length through writeLength, then the content, so each body must be a
 * complete byte array before the call. writeObjectIdentifier is the one writer that builds its own
 * body. It encodes the arcs into a private ByteArrayOutputStream, using encodeBase128 for arcs
 * that fit a long and a BigInteger path for longer ones, and only then writes the tag, length and
 * body. The array writes go straight to the wrapped stream.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

public final class DerOutputStream
extends FilterOutputStream {
    public DerOutputStream(OutputStream out) {
        super(out);
    }

    // Writes a DER length in short form, or in long form above 127.
    public final void writeLength(int n2) throws IOException {
        // Lengths up to 127 fit in one byte. Above that, the first byte gives the count of length
        // bytes with its high bit set.
        if (n2 > 127) {
            int n4;
            int n5 = n2;
            // Counts the significant bytes of n2. For 300 (0x12C) the first shift leaves 1, so the
            // count becomes 2; the second shift leaves 0 and the loop stops.
            for (n4 = 1; (n5 >>>= 8) != 0; ++n4) {
            }
            // For 300 this writes 0x82.
            this.write((byte)(0x80 | n4));
            // Writes the length big-endian, highest byte first. For 300 the shifts are 8 then 0,
            // giving 0x01 and 0x2C; each write keeps only the low eight bits.
            for (n5 = (n4 - 1) * 8; n5 >= 0; n5 -= 8) {
                this.write((byte)(n2 >> n5));
            }
            return;
        }
        this.write((byte)n2);
    }

    /**
     * Prefixes a zero byte for the count of unused bits in the last byte, so the content is always
     * whole bytes. A 64-byte input gets tag 3 and length 65.
     */
    public final void writeBitString(byte[] byArray) throws IOException {
        byte[] byArray2 = new byte[byArray.length + 1];
        byArray2[0] = 0;
        System.arraycopy(byArray, 0, byArray2, 1, byArray.length);
        super.write(3);
        this.writeLength(byArray2.length);
        this.write(byArray2);
    }

    /**
     * Sends the whole array to the wrapped stream in one call, instead of the one-byte-at-a-time
     * loop that FilterOutputStream would use.
     */
    @Override
    public final void write(byte[] byArray) throws IOException {
        this.out.write(byArray, 0, byArray.length);
    }

    @Override
    public final void write(byte[] byArray, int n2, int n3) throws IOException {
        this.out.write(byArray, n2, n3);
    }

    public final void writeContextSpecific0(byte[] byArray) throws IOException {
        // Tag 160 (0xA0) is context-specific constructed [0]. Null and empty content both produce
        // only the tag and a zero length.
        this.out.write(160);
        if (byArray == null || byArray.length == 0) {
            this.writeLength(0);
            return;
        }
        this.writeLength(byArray.length);
        this.write(byArray);
    }

    public final void writeContextSpecific2(byte[] byArray) throws IOException {
        // Tag 130 (0x82) is context-specific primitive [2]. A null array is written like an empty
        // one, with a zero length.
        this.out.write(130);
        if (byArray != null) {
            this.writeLength(byArray.length);
            this.write(byArray);
            return;
        }
        this.writeLength(0);
    }

    public final void writeInteger(byte[] byArray) throws IOException {
        // Tag 2 is INTEGER. The bytes are written unchanged, so they must already be in minimal
        // two's-complement form.
        this.out.write(2);
        this.writeLength(byArray.length);
        this.write(byArray);
    }

    public final void writeSet(byte[] byArray) throws IOException {
        // Tag 49 (0x31) is a constructed SET. The content is written in the order given, with no
        // sorting of elements.
        this.out.write(49);
        if (byArray == null || byArray.length == 0) {
            this.writeLength(0);
            return;
        }
        this.writeLength(byArray.length);
        this.write(byArray);
    }

    // Encodes a dotted object identifier; the first two arcs share one value.
    public final void writeObjectIdentifier(String string) throws IOException {
        OidTokenizer oidTokenizer = new OidTokenizer(string);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DerOutputStream derOutputStream = new DerOutputStream(byteArrayOutputStream);
        // The first two arcs are packed as first * 40 + second. For 1.2.840 this gives 42, the
        // single byte 0x2A.
        DerOutputStream.encodeBase128(byteArrayOutputStream, Integer.parseInt(oidTokenizer.nextToken()) * 40 + Integer.parseInt(oidTokenizer.nextToken()));
        while (oidTokenizer.cursor != -1) {
            String string2 = oidTokenizer.nextToken();
            // Tokens of at most 17 digits are below 10^17, well inside a long. Longer tokens go
            // through BigInteger.
            if (string2.length() < 18) {
                DerOutputStream.encodeBase128(byteArrayOutputStream, Long.parseLong(string2));
                continue;
            }
            BigInteger bigInteger = new BigInteger(string2);
            // This is the number of seven-bit groups, rounded up. A 64-bit value needs (64 + 6) /
            // 7 = 10 bytes.
            int n2 = (bigInteger.bitLength() + 6) / 7;
            // Only a zero value has bitLength 0, and it is encoded as the single byte 0.
            if (n2 == 0) {
                byteArrayOutputStream.write(0);
                continue;
            }
            byte[] byArray = new byte[n2];
            int n3 = n2 - 1;
            int n4 = n2 - 1;
            // Fills the array from the end, taking the low seven bits each time with the
            // continuation bit set.
            while (n4 >= 0) {
                byArray[n4] = (byte)(0x80 | bigInteger.intValue() & 0x7F);
                bigInteger = bigInteger.shiftRight(7);
                --n4;
            }
            // The last byte is filled first in the loop, so its continuation bit is cleared here
            // to mark where the arc ends.
            byArray[n3] = (byte)(byArray[n3] & 0x7F);
            byteArrayOutputStream.write(byArray);
        }
        // Closing the wrapper also closes the byte buffer. ByteArrayOutputStream ignores close, so
        // toByteArray still works afterwards.
        derOutputStream.close();
        byte[] byArray = byteArrayOutputStream.toByteArray();
        // Tag 6 is OBJECT IDENTIFIER.
        this.write(6);
        this.writeLength(byArray.length);
        this.write(byArray);
    }

    // Writes a value as base-128 digits, high bit set on all but the last.
    private static void encodeBase128(OutputStream outputStream, long l2) throws IOException {
        // Each threshold is the next power of 128, and each later branch adds one seven-bit group.
        // 840 is under 16384, so it takes two bytes: 840 >> 7 = 6, written as 0x86, then 840 &
        // 0x7F = 72, written as 0x48.
        if (l2 < 128L) {
            outputStream.write((int)l2 & 0x7F);
            return;
        }
        if (l2 < 16384L) {
            outputStream.write((int)(l2 >> 7) | 0x80);
            outputStream.write((int)(l2 & 0x7FL));
            return;
        }
        if (l2 < 2097152L) {
            outputStream.write((int)(l2 >> 14) | 0x80);
            // The shifted value can carry bits above its group. OutputStream.write keeps only the
            // low eight bits and the OR sets the top one, which leaves exactly seven value bits.
            outputStream.write((int)(l2 >> 7) | 0x80);
            outputStream.write((int)(l2 & 0x7FL));
            return;
        }
        if (l2 < 268435456L) {
            outputStream.write((int)(l2 >> 21) | 0x80);
            outputStream.write((int)(l2 >> 14) | 0x80);
            outputStream.write((int)(l2 >> 7) | 0x80);
            outputStream.write((int)(l2 & 0x7FL));
            return;
        }
        if (l2 < 34359738368L) {
            outputStream.write((int)(l2 >> 28) | 0x80);
            outputStream.write((int)(l2 >> 21) | 0x80);
            outputStream.write((int)(l2 >> 14) | 0x80);
            outputStream.write((int)(l2 >> 7) | 0x80);
            outputStream.write((int)(l2 & 0x7FL));
            return;
        }
        if (l2 < 4398046511104L) {
            outputStream.write((int)(l2 >> 35) | 0x80);
            outputStream.write((int)(l2 >> 28) | 0x80);
            outputStream.write((int)(l2 >> 21) | 0x80);
            outputStream.write((int)(l2 >> 14) | 0x80);
            outputStream.write((int)(l2 >> 7) | 0x80);
            outputStream.write((int)(l2 & 0x7FL));
            return;
        }
        if (l2 < 562949953421312L) {
            outputStream.write((int)(l2 >> 42) | 0x80);
            outputStream.write((int)(l2 >> 35) | 0x80);
            outputStream.write((int)(l2 >> 28) | 0x80);
            outputStream.write((int)(l2 >> 21) | 0x80);
            outputStream.write((int)(l2 >> 14) | 0x80);
            outputStream.write((int)(l2 >> 7) | 0x80);
            outputStream.write((int)(l2 & 0x7FL));
            return;
        }
        // Values below 2^56 need eight groups and larger ones need nine, which covers every
        // non-negative long.
        if (l2 < 72057594037927936L) {
            outputStream.write((int)(l2 >> 49) | 0x80);
        } else {
            outputStream.write((int)(l2 >> 56) | 0x80);
            outputStream.write((int)(l2 >> 49) | 0x80);
        }
        outputStream.write((int)(l2 >> 42) | 0x80);
        outputStream.write((int)(l2 >> 35) | 0x80);
        outputStream.write((int)(l2 >> 28) | 0x80);
        outputStream.write((int)(l2 >> 21) | 0x80);
        outputStream.write((int)(l2 >> 14) | 0x80);
        outputStream.write((int)(l2 >> 7) | 0x80);
        outputStream.write((int)(l2 & 0x7FL));
    }
}
