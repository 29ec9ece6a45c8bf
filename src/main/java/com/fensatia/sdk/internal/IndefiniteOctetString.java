/*
 * Holds octet-string contents and encodes them in one of two ways. Short contents that did not
 * come from segments are written as a plain definite-length octet string. Contents that came from
 * segments, or that exceed 1000 bytes, are written as a constructed indefinite-length string.
 * isConstructed, encodedLength and encode all apply the same test, so the length that is reported
 * follows the form that is written. Segments are joined once at construction to give the base
 * bytes, but they are also kept and written out unchanged when encoding.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class IndefiniteOctetString extends Asn1Octets {
    /**
     * Segments the value was built from, or null when it was built from a plain byte array; when
     * they are present they are encoded as given instead of being re-chunked.
     */
    private final Asn1Octets[] footers;
    /**
     * Chunk size used to re-split long contents, fixed at 1000 by the private constructor.
     */
    private final int chunkSize;

    public IndefiniteOctetString(byte[] string) {
        this(string, (Asn1Octets[]) null);
    }

    public IndefiniteOctetString(Asn1Octets[] segments) {
        this(concatenate(segments), segments);
    }

    private IndefiniteOctetString(byte[] string, Asn1Octets[] segments) {
        super(string);
        this.footers = segments;
        this.chunkSize = 1000;
    }

    /**
     * Joins the segments' bytes in order, so segments of 2 and 3 bytes give one 5-byte array. An
     * empty array gives a new zero-length array, and a single segment returns that segment's own
     * array without copying it.
     */
    public static byte[] concatenate(Asn1Octets[] segments) {
        if (segments.length != 0) {
            if (segments.length != 1) {
                int i = 0;
                // The first pass sums the lengths so the result is allocated only once.
                for (int j = 0; j < segments.length; j++) {
                    i += segments[j].bytes.length;
                }

                byte[] joined = new byte[i];
                int total = 0;

                for (int j = 0; j < segments.length; j++) {
                    byte[] octets = segments[j].bytes;
                    System.arraycopy(octets, 0, joined, total, octets.length);
                    total += octets.length;
                }

                return joined;
            } else {
                return segments[0].bytes;
            }
        } else {
            return new byte[0];
        }
    }

    @Override
    public final boolean isConstructed() {
        // Must stay in step with encodedLength and encode, which use the same test to choose the
        // indefinite form.
        return this.footers != null || this.bytes.length > this.chunkSize;
    }

    @Override
    public final int encodedLength(boolean withTag) throws IOException {
        if (this.footers != null || this.bytes.length > this.chunkSize) {
            // The indefinite form adds one 0x80 length byte and two end-of-contents zero bytes,
            // which makes 3, and 4 when the tag byte is included.
            int lengthAux = 3;
            if (withTag) {
                lengthAux = 4;
            }

            if (this.footers != null) {
                for (int index = 0; index < this.footers.length; index++) {
                    lengthAux += this.footers[index].encodedLength(true);
                }

                return lengthAux;
            } else {
                // Full chunks are counted by division and the remainder gets its own chunk; for
                // example, 2500 bytes give 2 chunks of 1000 and one of 500.
                int total = this.bytes.length / this.chunkSize;
                lengthAux += DerEncoder.sizeOfField(true, this.chunkSize) * total;
                int mod = this.bytes.length - (total * this.chunkSize);
                if (mod > 0) {
                    lengthAux += DerEncoder.sizeOfField(true, mod);
                }

                return lengthAux;
            }
        } else {
            // Short contents without segments use the ordinary definite form.
            return DerEncoder.sizeOfField(withTag, this.bytes.length);
        }
    }

    // Large or segmented contents are written in indefinite-length form, in chunks of chunkSize.
    @Override
    public final void encode(DerEncoder out, boolean withTag) throws IOException {
        if (this.footers != null || this.bytes.length > this.chunkSize) {
            if (withTag) {
                // 36 is 0x24, the universal OCTET STRING tag 4 with the constructed bit 0x20 set.
                out.out.write(36);
            }

            out.out.write(128);
            int total;
            if (this.footers != null) {
                // Segments are written through writeAll exactly as stored, matching the
                // per-segment sum in encodedLength.
                out.writeAll(this.footers);
            } else {
                for (total = 0; total < this.bytes.length; total += this.chunkSize) {
                    int mod = Math.min(this.bytes.length - total, this.chunkSize);
                    // Each chunk is written as its own tagged primitive OCTET STRING with tag 4;
                    // Math.min lets the last chunk take whatever is left.
                    out.writeBytes(true, 4, this.bytes, total, mod);
                }
            }

            // Two zero bytes close the indefinite-length contents.
            out.out.write(0);
            out.out.write(0);
        } else {
            out.writeBytes(withTag, 4, this.bytes, 0, this.bytes.length);
        }
    }
}
