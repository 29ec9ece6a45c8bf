/*
 * Parser that reads the remaining elements from its StreamParser and wraps them in an
 * IndefiniteSequence when asked.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class IndefiniteSequenceParser implements BottomMargin {
    private StreamParser logoDescription;

    public IndefiniteSequenceParser(StreamParser logoDescription) {
        this.logoDescription = logoDescription;
    }

    @Override
    public final DerObject toDerObject() {
        try {
            return this.readObject();
        } catch (IOException exception) {
            // toDerObject cannot throw IOException, so a read failure becomes an
            // IllegalStateException carrying only the message.
            throw new IllegalStateException(exception.getMessage());
        }
    }

    @Override
    public final DerObject readObject() throws IOException {
        return new IndefiniteSequence(this.logoDescription.readVector());
    }
}
