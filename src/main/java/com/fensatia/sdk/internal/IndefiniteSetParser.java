package com.fensatia.sdk.internal;

import java.io.IOException;

public final class IndefiniteSetParser implements SetParser {
    private StreamParser description;

    public IndefiniteSetParser(StreamParser description) {
        this.description = description;
    }

    @Override
    public final AsnObject toAsnObject() {
        try {
            return this.loadObject();
        } catch (IOException exception) {
            throw new AsnParsingException(exception.getMessage(), exception);
        }
    }

    @Override
    public final AsnObject loadObject() throws IOException {
        return new IndefiniteSet(this.description.readVector());
    }
}
