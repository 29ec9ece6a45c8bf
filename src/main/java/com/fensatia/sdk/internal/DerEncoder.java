/*
 * Writes tag, length and content octets to a wrapped OutputStream, and offers static helpers that
 * predict encoded sizes without writing anything. Encodable objects write themselves by calling
 * encode(this, true), so writeAll, writeAllRelatives and writeOne hand control back and forth with
 * this encoder. This class keeps no buffer of its own, so a failure partway through leaves partial
 * output in out.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DerEncoder {
    OutputStream out;

    public DerEncoder(OutputStream out) {
        this.out = out;
    }

    /**
     * Both wrappers share out with this encoder, so their writes interleave with its writes in
     * call order.
     */
    public DerOutput createLog() {
        return new DerOutput(out);
    }

    public StreamOutput toStream() {
        return new StreamOutput(out);
    }

    /**
     * Returns the number of octets needed to encode the given length.
     */
    public static int sizeOfLength(int length) {
        if (length < 0x80) {
            return 1;
        } else {
            // Starts at 2 for the count octet plus the first content byte, then adds one for each
            // further non-zero byte: 200 gives 2 and 300 (0x012C) gives 3, while any value below
            // 128, negatives included, gives 1.
            int i = 2;
            while ((length >>>= 8) != 0) {
                i++;
            }
            return i;
        }
    }

    /**
     * Writes a length in short form below 128, otherwise in long form.
     */
    public final void writeLength(int length) throws IOException {
        byte[] buf;
        int offset;
        if (length < 0x80) {
            out.write(length);
            return;
        }
        // Five octets hold the count octet and up to four length bytes, filled from the end
        // backwards, so 300 is written as 0x82 0x01 0x2C.
        buf = new byte[5];
        offset = buf.length;
        do {
            buf[--offset] = (byte) length;
        } while ((length >>>= 8) != 0);
        // The count for 300 is 5 - 2 - 1 = 2, and the 0x80 bit marks the long form.
        buf[--offset] = (byte) ((buf.length - offset - 1) | 0x80);
        out.write(buf, offset, buf.length - offset);
    }

    public final void writeBytes(boolean tagged, int tag, byte[] buf) throws IOException {
        if (tagged) {
            out.write(tag);
        }
        writeLength(buf.length);
        out.write(buf, 0, buf.length);
    }

    /**
     * Returns the encoded size of a field: optional tag octet, length octets and content.
     */
    public static int sizeOfField(boolean tagged, int length) {
        // For example, a tagged field with 200 content octets takes 1 + 2 + 200 = 203 octets.
        int len = (length < 0x80) ? 1 : sizeOfLength(length);
        return len + length + (tagged ? 1 : 0);
    }

    public final void writeBytes(boolean tagged, int tag, byte[] buf, int offset, int length) throws IOException {
        if (tagged) {
            out.write(tag);
        }
        writeLength(length);
        out.write(buf, offset, length);
    }

    /**
     * Writes the elements with an indefinite length, closed by two zero octets.
     */
    public final void writeIndefiniteSequence(boolean tagged, int tag,
                                              DerEncodable[] relatives) throws IOException {
        if (tagged) {
            out.write(tag);
        }
        // 0x80 in the length position gives no size, so the elements can be written without
        // measuring them first.
        out.write((byte) 0x80);

        writeAllRelatives(relatives);

        out.write((byte) 0x00);
        out.write((byte) 0x00);
    }

    /**
     * Writes an identifier octet, using the multi-octet form for tag numbers of 31 and above.
     */
    public final void writeTag(int class_, int tag) throws IOException {
        if (tag < 31) {
            out.write(class_ | tag);
            return;
        }
        // Six octets hold the leading octet and up to five base-128 groups of a 32-bit tag. Tag
        // 200 with class 0x80 becomes 0x9F 0x81 0x48: the low group 0x48 comes first, then 0x81
        // with its continuation bit, then the class with 0x1F.
        byte[] stack = new byte[6];
        int pos = stack.length - 1;
        stack[pos] = (byte) (tag & 0x7F);
        while (tag > 127) {
            tag >>>= 7;
            stack[--pos] = (byte) (tag & 0x7F | 0x80);
        }
        stack[--pos] = (byte) (class_ | 0x1F);
        out.write(stack, pos, stack.length - pos);
    }

    public final void writeBitString(byte padBits, byte[] buf, int offset, int length) throws IOException {
        out.write(0x03);
        // The length also counts the pad-bits octet, so it is one more than the data written.
        writeLength(1 + length);
        out.write(padBits);
        out.write(buf, offset, length);
    }

    /**
     * Each element is encoded with its tag; an exception stops the loop with the earlier elements
     * already written.
     */
    public void writeAll(DerObject[] objs) throws IOException {
        for (int i = 0; i < objs.length; ++i) {
            objs[i].encode(this, true);
        }
    }

    public void writeAllRelatives(DerEncodable[] relatives) throws IOException {
        for (int i = 0; i < relatives.length; ++i) {
            relatives[i].toDerObject().encode(this, true);
        }
    }

    public void writeOne(DerObject obj) throws IOException {
        obj.encode(this, true);
    }

    // Writes the tag, the length and then the contents.
    public static byte[] encode(int n, byte[] byArray) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DerOutputStream out = new DerOutputStream(byteArrayOutputStream);
        out.write(n);
        out.writeLength(byArray.length);
        out.write(byArray);
        out.flush();
        return byteArrayOutputStream.toByteArray();
    }
}
