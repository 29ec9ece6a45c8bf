package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;

/** Reads definite-length DER objects of the universal types the model decodes. */
final class DerDecoder {
    private static final DerTypeAdapter[] TYPES = {BooleanValue.TYPE, EnumeratedValue.TYPE, UtcTime.TYPE,
            Asn1String.DECODER, BmpStringBase.TYPE};

    private final ByteArrayInputStream in;

    DerDecoder(byte[] bytes) {
        in = new ByteArrayInputStream(bytes);
    }

    int available() {
        return in.available();
    }

    DerObject readObject() throws IOException {
        int tag = in.read();
        int length = in.read();
        if (length >= 0x80) {
            int count = length & 0x7F;
            if (count == 0 || count > 3) {
                throw new IOException("unsupported length");
            }
            length = 0;
            for (int i = 0; i < count; i++) {
                length = (length << 8) | in.read();
            }
        }
        if (tag < 0 || length < 0 || length > in.available()) {
            throw new EOFException("truncated DER object");
        }
        byte[] content = new byte[length];
        in.read(content, 0, length);
        if (tag == 5 && length == 0) {
            return NullValue.INSTANCE;
        }
        if (tag == 4) {
            return new OctetString(content);
        }
        for (DerTypeAdapter type : TYPES) {
            if (type.tag.number == tag) {
                return type.check(type.decode(new DerReader(content)));
            }
        }
        throw new IOException("unknown tag " + tag);
    }
}
