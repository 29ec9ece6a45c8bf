package com.fensatia.sdk.internal;

import com.fensatia.sdk.MultifactorConfig;

public final class FingerprintPolicyFactory {

    private FingerprintPolicyFactory() {
    }

    public static MultifactorConfig create(KeyStoreAccess access, DataCipher cipher) {
        return new StoredFingerprintPolicy(access, cipher);
    }

    /** Keeps the policy under the keystore cipher, moving one sealed by the device secret over. */
    public static MultifactorConfig createWithKeystore(KeyStoreAccess access, DataCipher legacy, DataCipher keystore) {
        migrateToKeystore(access, keystore, legacy);
        return new StoredFingerprintPolicy(access, keystore);
    }

    public static void migrateToKeystore(KeyStoreAccess access, DataCipher keystore, DataCipher legacy) {
        byte[] sealed = access.get(StoredFingerprintPolicy.NAME);
        if (sealed == null) {
            return;
        }
        try {
            access.put(StoredFingerprintPolicy.NAME, keystore.encrypt(legacy.decrypt(sealed)));
        } catch (StorageException e) {
            // already sealed by the keystore cipher
        }
    }
}
