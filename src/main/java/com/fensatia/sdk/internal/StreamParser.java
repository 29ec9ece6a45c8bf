package com.fensatia.sdk.internal;

import java.io.IOException;

/** Reads the elements of an indefinite-length value, up to its end-of-contents octets. */
public final class StreamParser {
    private final DerDecoder in;

    StreamParser(DerDecoder in) {
        this.in = in;
    }

    public ElementVector readVector() throws IOException {
        ElementVector v = new ElementVector(4);
        for (DerObject o; (o = in.readObject()) != null; ) {
            v.add(o);
        }
        return v;
    }
}
