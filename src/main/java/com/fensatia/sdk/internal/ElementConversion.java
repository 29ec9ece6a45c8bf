package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;

/** One OCTET STRING's content from several: their octets in order. */
final class ElementConversion {
    private ElementConversion() {
    }

    static byte[] convert(Asn1Octets[] parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Asn1Octets part : parts) {
            out.write(part.bytes, 0, part.bytes.length);
        }
        return out.toByteArray();
    }
}
