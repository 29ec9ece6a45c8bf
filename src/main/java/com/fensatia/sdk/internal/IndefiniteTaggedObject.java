/*
 * Tagged object whose explicit form uses indefinite length: the tag, 0x80, the inner object with
 * its own tag, and then two zero bytes. The implicit form writes the inner contents directly under
 * this tag.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class IndefiniteTaggedObject extends AsnTaggedObject {
    public IndefiniteTaggedObject(int explicitness, int tagClass, int tagNo, DerEncodable encodable) {
        super(explicitness, tagClass, tagNo, encodable);
    }

    @Override
    public final SequenceBase toSequence(DerObject object) {
        // Sequences created under this tag stay indefinite-length.
        return new IndefiniteSequence(object);
    }

    @Override
    public final boolean isConstructed() {
        return isExplicit() || this.taggedValue.toDerObject().isConstructed();
    }

    @Override
    public final int encodedLength(boolean withTag) throws IOException {
        DerObject inner = this.taggedValue.toDerObject();
        boolean explicit = isExplicit();
        // Explicit tagging keeps the inner tag, so the inner length includes it; the 3 added next
        // covers 0x80 and the two end-of-contents bytes.
        int i = inner.encodedLength(explicit);
        if (explicit) {
            i += 3;
        }

        if (!withTag) {
            return i;
        } else if (this.tagNo < 31) {
            return i + 1;
        } else {
            // High tag numbers take one extra byte per further 7 bits.
            int j;
            for (j = this.tagNo; (j >>>= 7) != 0; i++) {
            }

            // The 2 covers the leading identifier byte and the first base-128 byte. For example,
            // tagNo 200 shifts to 1 and then to 0, adding one byte, which gives 3 tag bytes.
            return i + 2;
        }
    }

    @Override
    public final void encode(DerEncoder out, boolean withTag) throws IOException {
        DerObject inner = this.taggedValue.toDerObject();
        boolean explicit = isExplicit();
        if (withTag) {
            int i = this.tagClass;
            // 32 is the constructed bit, set under the same condition that isConstructed uses.
            if (explicit || inner.isConstructed()) {
                i |= 32;
            }

            out.writeTag(i, this.tagNo);
        }

        if (explicit) {
            out.out.write(128);
            inner.encode(out, true);
            out.out.write(0);
            out.out.write(0);
        } else {
            inner.encode(out, false);
        }
    }
}
