package com.fensatia.sdk.internal;

import java.io.IOException;

/** EXTERNAL whose components are a sequence's elements: the sequence's contents under tag 0x28. */
public final class SequenceWrappedForm extends WrappedForm {
    private final SequenceBase sequence;

    public SequenceWrappedForm(SequenceBase sequence) {
        this.sequence = sequence;
    }

    @Override
    public void encode(DerEncoder out, boolean contexted) throws IOException {
        if (contexted) {
            out.out.write(0x28);
        }
        sequence.encode(out, false);
    }

    @Override
    public boolean sameAs(DerObject obj) {
        return obj instanceof SequenceWrappedForm && sequence.sameAs(((SequenceWrappedForm) obj).sequence);
    }

    @Override
    public int hashCode() {
        return sequence.hashCode();
    }

    @Override
    public int encodedLength(boolean contexted) throws IOException {
        return sequence.encodedLength(false) + (contexted ? 1 : 0);
    }
}
