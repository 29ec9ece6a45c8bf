/*
 * Persists a byte array as a 16-bit unsigned length followed by the raw bytes, read back with
 * readFrom and written with writeTo. Equality compares contents, and a field counts as valid only
 * when its array is non-null and non-empty.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.guard.StringLookup;

/**
 * Field holding a length-prefixed byte array.
 */
public class ByteArrayField extends PersistedValue {

    /**
     * Starts empty with the no-argument constructor; the other constructor stores the caller's
     * array as given, which may be null.
     */
    protected byte[] bytes;

    public ByteArrayField() {
        bytes = new byte[0];
    }

    public ByteArrayField(final byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ByteArrayField other = (ByteArrayField) obj;
        if (!java.util.Arrays.equals(bytes, other.getBytes())) {
            return false;
        }
        return true;
    }

    /*
     * Reads an unsigned short length followed by that many bytes.
     */
    @Override
    public final void readFrom(final DataInputStream in) throws IOException {
        // The length is read unsigned, so sizes run from 0 to 65535; readFully fails if the stream
        // ends before that many bytes arrive.
        final int size = in.readUnsignedShort();
        final byte[] bytes = new byte[size];
        in.readFully(bytes);
        this.bytes = bytes;
    }

    /**
     * @return the bytes
     */
    public final byte[] getBytes() {
        return bytes;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < bytes.length; i++) {
            // Precedence makes this a shift by i % 4, so bytes {1, 2} give 1<<0 + 2<<1 = 5, and
            // the method returns 586.
            result += bytes[i] << i % 4;
        }
        return 581 + result;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder(StringLookup.lookup(1279));
        builder.append(ByteFormatter.INSTANCE.formatBytes(bytes));
        builder.append('}');
        return builder.toString();
    }

    /*
     * Writes the length as a short followed by the bytes.
     */
    @Override
    public final void writeTo(final DataOutputStream out) throws IOException {
        final byte[] b = this.bytes;
        // writeShort keeps only the low 16 bits, so arrays must stay within 65535 bytes for
        // readFrom to recover them.
        out.writeShort(b.length);
        out.write(b);
    }

    @Override
    public final boolean isValid() {
        return this.bytes != null && this.bytes.length > 0;
    }

}
