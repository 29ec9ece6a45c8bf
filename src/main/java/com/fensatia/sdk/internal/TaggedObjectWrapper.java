package com.fensatia.sdk.internal;

import java.io.IOException;

/** A tagged value in definite-length DER form: tag, length, then the value (whole when explicit, its contents when implicit). */
public abstract class TaggedObjectWrapper extends AsnTaggedObject {
    protected TaggedObjectWrapper(AsnTaggedObject t) {
        super(t.explicitness, t.tagClass, t.tagNo, t.taggedValue);
    }

    private DerObject inner() {
        return taggedValue.toDerObject().toObject();
    }

    @Override
    public SequenceBase toSequence(DerObject object) {
        return new IndicatorSequence(object);
    }

    @Override
    public boolean isConstructed() {
        return isExplicit() || inner().isConstructed();
    }

    @Override
    public int encodedLength(boolean withTag) throws IOException {
        int length = inner().encodedLength(isExplicit());
        if (isExplicit()) {
            length += DerEncoder.sizeOfLength(length);
        }
        if (!withTag) {
            return length;
        }
        length++;
        for (int n = tagNo; tagNo >= 31 && n != 0; n >>>= 7) {
            length++;
        }
        return length;
    }

    @Override
    public void encode(DerEncoder out, boolean withTag) throws IOException {
        DerObject inner = inner();
        if (withTag) {
            out.writeTag(isConstructed() ? tagClass | 0x20 : tagClass, tagNo);
        }
        if (isExplicit()) {
            out.writeLength(inner.encodedLength(true));
        }
        inner.encode(out, isExplicit());
    }
}
