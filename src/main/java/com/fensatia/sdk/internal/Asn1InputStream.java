package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

/** An OCTET STRING (tag 4) holding everything a stream gives, up to its end. */
public final class Asn1InputStream extends Asn1Octets {
    public Asn1InputStream(InputStream in) throws IOException {
        super(StreamUtil.readAll(in));
    }

    @Override
    public void encode(DerEncoder out, boolean contexted) throws IOException {
        out.writeBytes(contexted, 4, bytes);
    }

    @Override
    public int encodedLength(boolean contexted) {
        return DerEncoder.sizeOfField(contexted, bytes.length);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }
}
