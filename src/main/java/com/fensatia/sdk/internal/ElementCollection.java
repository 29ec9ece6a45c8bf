package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

/** The content octets of a DER SET OF the elements: their encodings sorted as octet strings (X.690 11.6). */
final class ElementCollection {
    private ElementCollection() {
    }

    static byte[] valueOf(DerEncodable[] elements) {
        byte[][] encodings = new byte[elements.length][];
        try {
            for (int i = 0; i < elements.length; i++) {
                encodings[i] = elements[i].toDerObject().encode("DER");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // A shorter encoding that is a prefix of a longer one sorts first (as if padded with zeros).
        Arrays.sort(encodings, Arrays::compareUnsigned);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] e : encodings) {
            out.write(e, 0, e.length);
        }
        return out.toByteArray();
    }
}
