package com.fensatia.sdk.internal;

import org.bouncycastle.asn1.ASN1Primitive;

/** Checks that bytes are exactly one well-formed DER object. */
final class DerValidator {
    private DerValidator() {
    }

    static boolean isValid(byte[] der) {
        try {
            return ASN1Primitive.fromByteArray(der) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
