package com.fensatia.sdk.internal;

/** One OCTET STRING's content from several: their octets in order (IndefiniteOctetString.concatenate). */
final class ElementConversion {
    private ElementConversion() {
    }

    static byte[] convert(Asn1Octets[] parts) {
        return IndefiniteOctetString.concatenate(parts);
    }
}
