package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

import java.security.KeyPair;

/**
 * The device's key pairs, one per name, sealed by a data cipher.
 */
public final class KeyTable extends SqlTable {

    private final KeyEncoder encoder;

    public KeyTable(SQLiteDatabase db, KeyEncoder encoder) {
        super(db, "key");
        this.encoder = encoder;
    }

    public KeyPair getKeyPair(String name, DataCipher cipher) throws StorageException {
        byte[] sealed = get(name);
        return sealed == null ? null : encoder.decode(cipher.decrypt(sealed));
    }

    public void putKeyPair(String name, KeyPair pair, DataCipher cipher) throws StorageException {
        put(name, "", cipher.encrypt(encoder.encode(pair)));
    }
}
