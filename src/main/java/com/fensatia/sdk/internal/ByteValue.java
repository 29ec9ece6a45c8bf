/*
 * Wraps a byte array as a value that compares by content. It serialises to a data stream as a
 * one-byte length followed by the bytes, and readFrom restores exactly what writeTo produced. The
 * array passed to the constructor is stored as given.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.guard.StringLookup;

public class ByteValue implements StreamSerializable {
    protected byte[] bytes;

    public ByteValue() {
        this.bytes = new byte[0];
    }

    public final boolean isNotEmpty() {
        return this.bytes != null && this.bytes.length > 0;
    }

    public ByteValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void readFrom(DataInputStream dataIn) throws IOException {
        // readUnsignedByte limits the length to 0–255, and readFully throws EOFException if the
        // stream ends early.
        byte[] newBytes = new byte[dataIn.readUnsignedByte()];
        dataIn.readFully(newBytes);
        this.bytes = newBytes;
    }

    public ByteValue(String value) {
        this.bytes = new byte[0];
        // getBytes encodes with the platform default charset.
        this.bytes = value.getBytes();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        // Because the classes must match exactly, a subclass instance never equals a plain
        // ByteValue.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        ByteValue other = (ByteValue) obj;
        if (!java.util.Arrays.equals(this.bytes, other.bytes)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0x149;
        byte[] buffer = this.bytes;
        for (int i = 0; i < buffer.length; i++) {
            byte b = buffer[i];
            // Each byte is shifted left by 0 to 3 bits in turn. For the bytes {1,1} the hash is
            // 329+1+2 = 332.
            hash = hash + ((int) b << i % 4);
        }
        return hash;
    }

    @Override
    public String toString() {
        return new StringBuilder(StringLookup.lookup(0x1226)).append(new String(this.bytes)).
            append('}').toString();
    }

    @Override
    public final void writeTo(DataOutputStream dataOut) throws IOException {
        byte[] buffer = this.bytes;
        // The length goes out as a single byte, the counterpart of readUnsignedByte in readFrom.
        dataOut.writeByte(buffer.length);
        dataOut.write(buffer);
    }
}
