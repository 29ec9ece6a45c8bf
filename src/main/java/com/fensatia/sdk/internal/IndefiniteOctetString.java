package com.fensatia.sdk.internal;

import java.io.IOException;

public final class IndefiniteOctetString extends AsnOctetString {
    private final AsnOctetString[] footers;
    private final int chunkSize;

    public IndefiniteOctetString(byte[] string) {
        this(string, (AsnOctetString[]) null);
    }

    public IndefiniteOctetString(AsnOctetString[] segments) {
        this(concatenate(segments), segments);
    }

    private IndefiniteOctetString(byte[] string, AsnOctetString[] segments) {
        super(string);
        this.footers = segments;
        this.chunkSize = 1000;
    }

    public static byte[] concatenate(AsnOctetString[] segments) {
        if (segments.length != 0) {
            if (segments.length != 1) {
                int i = 0;
                for (int j = 0; j < segments.length; j++) {
                    i += segments[j].octets.length;
                }

                byte[] joined = new byte[i];
                int total = 0;

                for (int j = 0; j < segments.length; j++) {
                    byte[] octets = segments[j].octets;
                    System.arraycopy(octets, 0, joined, total, octets.length);
                    total += octets.length;
                }

                return joined;
            } else {
                return segments[0].octets;
            }
        } else {
            return EMPTY_OCTETS;
        }
    }

    @Override
    public final boolean isConstructed() {
        return this.footers != null || this.octets.length > this.chunkSize;
    }

    @Override
    public final int encodedLength(boolean withTag) throws IOException {
        if (this.footers != null || this.octets.length > this.chunkSize) {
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
                int total = this.octets.length / this.chunkSize;
                lengthAux += AsnOutputStream.lengthOf(true, this.chunkSize) * total;
                int mod = this.octets.length - (total * this.chunkSize);
                if (mod > 0) {
                    lengthAux += AsnOutputStream.lengthOf(true, mod);
                }

                return lengthAux;
            }
        } else {
            return AsnOutputStream.lengthOf(withTag, this.octets.length);
        }
    }

    // Large or segmented contents are written in indefinite-length form, in chunks of chunkSize.
    @Override
    public final void encode(AsnOutputStream out, boolean withTag) throws IOException {
        if (this.footers != null || this.octets.length > this.chunkSize) {
            if (withTag) {
                out.stream.write(36);
            }

            out.stream.write(128);
            int total;
            if (this.footers != null) {
                out.writeElements(this.footers);
            } else {
                for (total = 0; total < this.octets.length; total += this.chunkSize) {
                    int mod = Math.min(this.octets.length - total, this.chunkSize);
                    out.writeEncoded(true, 4, this.octets, total, mod);
                }
            }

            out.stream.write(0);
            out.stream.write(0);
        } else {
            out.writeEncoded(withTag, 4, this.octets, 0, this.octets.length);
        }
    }
}
