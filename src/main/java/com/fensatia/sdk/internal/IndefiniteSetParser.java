/*
 * Reads elements from its StreamParser into an IndefiniteSet when asked.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class IndefiniteSetParser implements BottomMargin {
    private StreamParser description;

    public IndefiniteSetParser(StreamParser description) {
        this.description = description;
    }

    @Override
    public final DerObject toDerObject() {
        try {
            return this.readObject();
        } catch (IOException exception) {
            // A read failure becomes an unchecked DecodeException that keeps the IOException as
            // its cause.
            throw new DecodeException(exception.getMessage(), exception);
        }
    }

    @Override
    public final DerObject readObject() throws IOException {
        return new IndefiniteSet(this.description.readVector());
    }
}
