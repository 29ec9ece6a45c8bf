/*
 * Takes key material as raw bytes or a string and hands either straight to KeyEncoding.
 */
package com.fensatia.sdk.internal;

public final class EncodedKey extends KeyEncoding {
    public EncodedKey(byte[] bytes) {
        super(bytes);
    }

    public EncodedKey(String base64) {
        super(base64);
    }
}
