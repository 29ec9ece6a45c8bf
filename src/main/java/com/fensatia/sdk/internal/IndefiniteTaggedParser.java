package com.fensatia.sdk.internal;

import java.io.IOException;

public class IndefiniteTaggedParser implements TaggedParser {
    final int first;
    final StreamParser source;
    final int second;

    public IndefiniteTaggedParser(int first, int second, StreamParser source) {
        this.first = first;
        this.second = second;
        this.source = source;
    }

    @Override
    public final AsnObject toAsnObject() {
        try {
            return this.loadObject();
        } catch (IOException exception) {
            throw new AsnParsingException(exception.getMessage());
        }
    }

    @Override
    public AsnObject loadObject() throws IOException {
        return AsnTaggedObject.fromVector(this.first, this.second, this.source.readVector());
    }
}
