package com.fensatia.sdk.internal;

import java.security.SecureRandom;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The database key: made once at random, kept sealed by the data cipher.
 */
public final class DatabaseKeyProvider {

    private static final String NAME = "database_key";

    private final KeyStoreAccess access;
    private final DataCipher cipher;

    public DatabaseKeyProvider(KeyStoreAccess access, DataCipher cipher) {
        this.access = access;
        this.cipher = cipher;
    }

    public SecretKey getKey() {
        try {
            byte[] sealed = access.get(NAME);
            byte[] key;
            if (sealed == null) {
                key = new byte[32];
                new SecureRandom().nextBytes(key);
                access.put(NAME, cipher.encrypt(key));
            } else {
                key = cipher.decrypt(sealed);
            }
            return new SecretKeySpec(key, "AES");
        } catch (StorageException e) {
            throw new IllegalStateException(e);
        }
    }
}
