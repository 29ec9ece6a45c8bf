/*
 * Reads the remaining elements and builds a tagged object from them using its two stored ints.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public class IndefiniteTaggedParser implements BottomMargin {
    final int first;
    final StreamParser source;
    final int second;

    public IndefiniteTaggedParser(int first, int second, StreamParser source) {
        this.first = first;
        this.second = second;
        this.source = source;
    }

    @Override
    public final DerObject toDerObject() {
        try {
            return this.readObject();
        } catch (IOException exception) {
            // A read failure becomes a DecodeException carrying only the message.
            throw new DecodeException(exception.getMessage());
        }
    }

    @Override
    public DerObject readObject() throws IOException {
        // Elements come from readVector; first and second are passed unchanged, in that order, to
        // AsnTaggedObject.fromVector.
        return AsnTaggedObject.fromVector(this.first, this.second, this.source.readVector());
    }
}
