package com.fensatia.sdk.internal;

/**
 * One BIT STRING joined from BIT STRING parts: their data octets in order, with the last part's
 * unused-bits count (ConstructedOctetString.concatenate: the parts before it are whole octets).
 */
public final class FlaggedArrayForm extends ArrayForm {
    public FlaggedArrayForm(boolean unused, DerEncodable[] parts) {
        super(join(parts));
    }

    private static byte[] join(DerEncodable[] parts) {
        ArrayForm[] forms = new ArrayForm[parts.length];
        for (int i = 0; i < parts.length; i++) {
            forms[i] = (ArrayForm) parts[i].toDerObject();
        }
        return ConstructedOctetString.concatenate(forms);
    }
}
