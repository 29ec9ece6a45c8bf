package com.fensatia.sdk.internal;

import java.io.IOException;

/** A SET in indefinite-length form: the elements in the order given; its DER form sorts them. */
public final class IndefiniteSet extends CollectionForm {
    private final DerEncodable[] elements;

    public IndefiniteSet() {
        this(new DerEncodable[0]);
    }

    public IndefiniteSet(DerEncodable[] elements) {
        this.elements = elements.clone();
    }

    public IndefiniteSet(ElementVector v) {
        this.elements = v.toArray();
    }

    @Override
    public DerObject toObject() {
        return new ElementCollectionForm(ElementCollection.valueOf(elements));
    }

    @Override
    public boolean sameAs(DerObject obj) {
        return toObject().sameAs(obj);
    }

    @Override
    public int hashCode() {
        return toObject().hashCode();
    }

    @Override
    public int encodedLength(boolean withTag) throws IOException {
        int length = withTag ? 4 : 3;
        for (DerEncodable e : elements) {
            length += e.toDerObject().encodedLength(true);
        }
        return length;
    }

    @Override
    public void encode(DerEncoder out, boolean withTag) throws IOException {
        out.writeIndefiniteSequence(withTag, 0x31, elements);
    }
}
