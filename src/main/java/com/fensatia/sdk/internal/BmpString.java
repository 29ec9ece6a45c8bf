package com.fensatia.sdk.internal;

/** BMPString (tag 30): UTF-16 code units. */
public final class BmpString extends BmpStringBase {
    BmpString(char[] chars) {
        super(chars);
    }

    BmpString(byte[] bytes) {
        super(bytes);
    }
}
