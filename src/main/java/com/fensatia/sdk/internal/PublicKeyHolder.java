package com.fensatia.sdk.internal;

import app.guard.StringLookup;

final class PublicKeyHolder {
    final byte[][] keys;

    /**
     * Nulls are checked before sizes, so a null key is reported even when the count is wrong. A
     * null publicKeys array throws on length.
     */
    public PublicKeyHolder(ParamSet params, byte[][] publicKeys) {
        if (params == null) {
            throw new NullPointerException("params == null");
        }
        for (int i = 0; i < publicKeys.length; i++) {
            if (publicKeys[i] == null) {
                throw new NullPointerException(StringLookup.lookup(445));
            }
        }
        // Needs exactly params.count keys, each params.keyLength bytes long.
        if (publicKeys.length != params.count) {
            throw new IllegalArgumentException("wrong publicKey size");
        }
        for (int i2 = 0; i2 < publicKeys.length; i2++) {
            if (publicKeys[i2].length != params.keyLength) {
                throw new IllegalArgumentException("wrong publicKey format");
            }
        }
        this.keys = org.bouncycastle.util.Arrays.clone(publicKeys);
    }
}
