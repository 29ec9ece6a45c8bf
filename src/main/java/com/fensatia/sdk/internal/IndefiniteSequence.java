package com.fensatia.sdk.internal;

import java.io.IOException;

public final class IndefiniteSequence extends AsnSequence {
    public IndefiniteSequence(AsnEncodable encodable) {
        super(encodable);
    }

    public IndefiniteSequence(EncodableVector vector) {
        super(vector);
    }

    public IndefiniteSequence() {
    }

    @Override
    public final AsnOctetString toOctetString() {
        return new IndefiniteOctetString(octetStrings());
    }

    @Override
    public final AsnExternal toExternal() {
        return ((AsnSequence) toDefiniteForm()).toExternal();
    }

    @Override
    public final AsnSet toSet() {
        return new IndefiniteSet(elementArray());
    }

    @Override
    public final AsnBitString toBitString() {
        return new IndefiniteBitString(bitStrings());
    }

    @Override
    public final int encodedLength(boolean withTag) throws IOException {
        int length = 3;
        if (withTag) {
            length = 4;
        }

        for (int i = 0; i < elements.length; i++) {
            length += elements[i].toAsnObject().encodedLength(true);
        }

        return length;
    }

    @Override
    public final void encode(AsnOutputStream out, boolean withTag) throws IOException {
        out.writeIndefinite(withTag, 48, elements);
    }
}
