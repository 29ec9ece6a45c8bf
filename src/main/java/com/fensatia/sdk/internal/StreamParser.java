package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Reads the elements of a constructed value: up to the end-of-contents octets (indefinite length, readVector) or to
 * the end of the contents (definite length, readContent, readTagged).
 */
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

    public ElementVector readContent() throws IOException {
        ElementVector v = new ElementVector(4);
        while (in.available() > 0) {
            v.add(in.readObject());
        }
        return v;
    }

    /** A tagged value's contents: constructed, its elements (see AsnTaggedObject.fromVector); primitive, its octets, implicitly tagged. */
    public DerObject readTagged(int tagClass, int tagNo, boolean constructed) throws IOException {
        if (!constructed) {
            return new IndefiniteTaggedObject(4, tagClass, tagNo, new Asn1InputStream(in.in)).toObject();
        }
        return AsnTaggedObject.fromVector(tagClass, tagNo, readContent()).toObject();
    }
}
