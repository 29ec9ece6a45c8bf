package com.fensatia.sdk.internal;

/** The content octets of a primitive encoding, as a type's adapter decodes them. */
final class DerReader {
    final byte[] content;

    DerReader(byte[] content) {
        this.content = content;
    }
}
