package com.fensatia.sdk.internal;

/**
 * The column translator SqlHelper starts with. SqlHelper makes it with an empty key, which
 * translates nothing: a value is stored and read back as it is (a copy) until a store makes its
 * own translator active through SqlHelper.setTranslator.
 */
public final class DefaultTranslator implements ColumnTranslator {

    public DefaultTranslator(byte[] key) {
    }

    @Override
    public byte[] encode(byte[] data) {
        return data.clone();
    }

    @Override
    public byte[] decode(byte[] data) {
        return data.clone();
    }
}
