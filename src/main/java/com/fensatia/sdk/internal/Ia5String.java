package com.fensatia.sdk.internal;

/** IA5String (tag 22): one octet per char. */
public final class Ia5String extends Asn1String {
    public Ia5String(String string) {
        super(string);
    }

    public Ia5String(byte[] bytes) {
        super(bytes);
    }
}
