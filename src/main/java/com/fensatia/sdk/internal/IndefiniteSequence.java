/*
 * Sequence that encodes as an indefinite-length SEQUENCE and converts into the indefinite variants
 * of other forms: an octet string from its convertible elements and a set from its collectible
 * elements.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class IndefiniteSequence extends SequenceBase {
    public IndefiniteSequence(DerEncodable encodable) {
        super(encodable);
    }

    public IndefiniteSequence(ElementVector vector) {
        super(vector);
    }

    public IndefiniteSequence() {
    }

    @Override
    public final Asn1Octets toConvertedForm() {
        // The elements go in as segments, so the resulting octet string reports itself as
        // constructed and encodes in indefinite form.
        return new IndefiniteOctetString(convertibleElements());
    }

    @Override
    public final WrappedForm toWrappedForm() {
        return ((SequenceBase) toObject()).toWrappedForm();
    }

    @Override
    public final CollectionForm toCollectionForm() {
        return new IndefiniteSet(collectibleElements());
    }

    @Override
    public final ArrayForm toArrayForm() {
        return new FlaggedArrayForm(false, toArray());
    }

    @Override
    public final int encodedLength(boolean withTag) throws IOException {
        // Fixed overhead is the tag when withTag is set, the 0x80 length byte and two
        // end-of-contents bytes; each element then adds its full tagged length.
        int length = 3;
        if (withTag) {
            length = 4;
        }

        for (int i = 0; i < elements.length; i++) {
            length += elements[i].toDerObject().encodedLength(true);
        }

        return length;
    }

    @Override
    public final void encode(DerEncoder out, boolean withTag) throws IOException {
        // 48 is 0x30, the constructed SEQUENCE tag.
        out.writeIndefiniteSequence(withTag, 48, elements);
    }
}
