/*
 * Parser for a tagged entry that carries an extra boolean flag.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

final class FlaggedEntry extends IndefiniteTaggedParser {
    private final boolean flag;

    public FlaggedEntry(int tagClass, int tagNo, boolean flag, StreamParser childObj) {
        super(tagClass, tagNo, childObj);
        this.flag = flag;
    }

    @Override
    public final DerObject readObject() throws IOException {
        // Passes the inherited first and second values, plus the stored flag, to source.readTagged
        // to build the object.
        return source.readTagged(first, second, flag);
    }
}
