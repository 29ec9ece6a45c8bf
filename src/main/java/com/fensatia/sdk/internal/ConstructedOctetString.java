/*
 * Holds a bit-string value whose content is one marker byte followed by data. It is written either
 * as a single primitive field or, when built from children or longer than 1000 bytes, as a
 * constructed indefinite-length encoding split into segments. The children constructor joins their
 * contents through concatenate and keeps the children for encoding. encodedLength must match
 * encode byte for byte, so a change to one needs the same change in the other.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

import app.guard.StringLookup;

public final class ConstructedOctetString extends ArrayForm {
    private final ArrayForm[] children;
    private final int chunkSize;

    public ConstructedOctetString(ArrayForm[] elements) {
        this(elements, (byte) 0);
    }

    private ConstructedOctetString(ArrayForm[] elements, byte b2) {
        super(concatenate(elements));
        this.children = elements;
        // Content longer than 1000 bytes, marker included, is split into segments when encoded.
        this.chunkSize = 1000;
    }

    public ConstructedOctetString(byte[] bytes, int i) {
        this(bytes, i, (byte) 0);
    }

    private ConstructedOctetString(byte[] bytes, int i, byte b2) {
        super(bytes, i);
        this.children = null;
        this.chunkSize = 1000;
    }

    // The first byte of each element is a leading marker byte; only the last element may have a non-zero one.
    public static byte[] concatenate(ArrayForm[] elements) {
        // With no elements the content is {0}, a marker with no data.
        if (elements.length == 0) {
            return new byte[]{0};
        }
        if (elements.length != 1) {
            int count = elements.length;
            int last = count - 1;
            int totalLength = 0;
            // Every element before the last must have marker 0, or an IllegalArgumentException is
            // thrown. An element with empty content fails with an index error here.
            for (int i3 = 0; i3 < last; i3++) {
                byte[] contents = elements[i3].content;
                if (contents[0] == 0) {
                    totalLength += contents.length - 1;
                } else {
                    throw new IllegalArgumentException(StringLookup.get(4613));
                }
            }
            byte[] lastContents = elements[last].content;
            byte marker = lastContents[0];
            // The size is the last element's full length plus the data bytes of the others. For
            // [0,a,b], [0,c] and [5,d] that is 2 + 2 + 1 = 5, giving [5,a,b,c,d].
            byte[] result = new byte[(lastContents.length + totalLength)];
            result[0] = marker;
            int position = 1;
            for (int i5 = 0; i5 < count; i5++) {
                byte[] elementContents = elements[i5].content;
                int copyLength = elementContents.length - 1;
                System.arraycopy(elementContents, 1, result, position, copyLength);
                position += copyLength;
            }
            return result;
        }
        // A single element's content array is returned as the same array, not a copy.
        return elements[0].content;
    }

    @Override // com.fensatia.sdk.internal.ArrayForm
    public final boolean isConstructed() {
        return this.children != null || this.content.length > this.chunkSize;
    }

    @Override // com.fensatia.sdk.internal.ArrayForm
    public final int encodedLength(boolean z) {
        int i;
        ArrayForm[] elements = this.children;
        // In the primitive case, sizeOfField gives the size of one field holding all the content.
        if (elements == null && this.content.length <= this.chunkSize) {
            return DerEncoder.sizeOfField(z, this.content.length);
        }
        // The constructed overhead is an optional tag byte, the 0x80 length byte and the two
        // closing zero bytes, giving 4 with a tag or 3 without.
        if (z) {
            i = 4;
        } else {
            i = 3;
        }
        if (elements != null) {
            for (int i5 = 0; i5 < this.children.length; i5++) {
                i += this.children[i5].encodedLength(true);
            }
            return i;
        }
        byte[] contents = this.content;
        if (contents.length >= 2) {
            // Each full segment is a 1000-byte field, holding marker 0 and 999 data bytes, and the
            // rest goes in one final field. For 2500 content bytes, segments is 2498 / 999 = 2,
            // and the last field holds 2500 - 1998 = 502 bytes, which is the marker plus 501 data
            // bytes.
            int segments = (contents.length - 2) / (this.chunkSize - 1);
            i = i + DerEncoder.sizeOfField(true, this.chunkSize) * segments
                    + DerEncoder.sizeOfField(true, this.content.length - segments * (this.chunkSize - 1));
        }
        return i;
    }

    @Override // com.fensatia.sdk.internal.ArrayForm
    public final void encode(DerEncoder out, boolean z) throws IOException {
        if (this.children == null && this.content.length <= this.chunkSize) {
            out.writeBytes(z, 3, this.content, 0, this.content.length);
            return;
        }
        if (z) {
            // Tag 35 is the constructed form of BIT STRING tag 3 and is written only when z asks
            // for a tag. 128 starts an indefinite length, which the two zero bytes at the end
            // close.
            out.out.write(35);
        }
        out.out.write(128);
        ArrayForm[] elements = this.children;
        if (elements != null) {
            out.writeAll(elements);
        } else {
            byte[] contents = this.content;
            if (contents.length >= 2) {
                byte marker = contents[0];
                int length = contents.length;
                int remaining = length - 1;
                int segmentLimit = this.chunkSize - 1;
                for (; remaining > segmentLimit; remaining -= segmentLimit) {
                    // Full segments carry marker 0 and only the last one gets the original marker,
                    // matching the rule concatenate enforces on input.
                    out.writeBitString((byte) 0, this.content, length - remaining, segmentLimit);
                }
                out.writeBitString(marker, this.content, length - remaining, remaining);
            }
        }
        out.out.write(0);
        out.out.write(0);
    }
}
