package com.fensatia.sdk.internal;

import java.io.IOException;

final class FlaggedEntry extends TaggedBase {
    private final boolean flag;

    public FlaggedEntry(int tagClass, int tagNo, boolean flag, ElementParser childObj) {
        super(tagClass, tagNo, childObj);
        this.flag = flag;
    }

    @Override
    public final Asn1Primitive parsePrimitive() throws IOException {
        // The stored flag is passed to readTagged along with the tag class and number.
        return parser.readTagged(tagClass, tagNumber, flag);
    }
}
