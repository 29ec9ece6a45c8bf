package com.fensatia.sdk.internal;

import java.io.IOException;

public final class IndefiniteSequenceParser implements SequenceParser {
    private StreamParser logoDescription;

    public IndefiniteSequenceParser(StreamParser logoDescription) {
        this.logoDescription = logoDescription;
    }

    @Override
    public final AsnObject toAsnObject() {
        try {
            return this.loadObject();
        } catch (IOException exception) {
            throw new IllegalStateException(exception.getMessage());
        }
    }

    @Override
    public final AsnObject loadObject() throws IOException {
        return new IndefiniteSequence(this.logoDescription.readVector());
    }
}
