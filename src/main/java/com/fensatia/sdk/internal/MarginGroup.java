/*
 * Pairs an object identifier with an optional second value. It is read from a one- or two-element
 * sequence and written back as such a sequence.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

public final class MarginGroup extends DerEncodableBase {
    public ObjectId margin;
    public DerEncodable relative;

    public MarginGroup(ObjectId margin, DerEncodable relative) {
        this.margin = margin;
        this.relative = relative;
    }

    public MarginGroup(SequenceBase seq) {
        // Only sizes 1 and 2 are accepted. The exception message is followed by the actual size,
        // so an empty sequence reports 0.
        if ((seq.size() <= 0) || (seq.size() > 2)) {
            throw new IllegalArgumentException(StringLookup.get(280) + seq.size());
        }

        // The first element must be convertible to an ObjectId by ObjectId.valueOf.
        this.margin = ObjectId.valueOf(seq.getElement(0));

        if (seq.size() == 2) {
            this.relative = seq.getElement(1);
        } else {
            this.relative = null;
        }
    }

    /**
     * Leaves relative null, so encoding emits a one-element sequence.
     */
    public MarginGroup(ObjectId margin) {
        this.margin = margin;
    }

    @Override
    public final DerObject toDerObject() {
        // Capacity 2 fits the identifier plus the optional value.
        ElementVector v = new ElementVector(2);

        v.add(margin);

        if (relative != null) {
            v.add(relative);
        }

        return new IndicatorSequence(v);
    }
}
