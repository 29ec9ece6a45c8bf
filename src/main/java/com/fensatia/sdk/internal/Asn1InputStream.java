package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** An OCTET STRING (tag 4) holding everything a stream gives, up to its end. */
public final class Asn1InputStream extends Asn1Octets {
    public Asn1InputStream(InputStream in) throws IOException {
        super(readAll(in));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) >= 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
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
