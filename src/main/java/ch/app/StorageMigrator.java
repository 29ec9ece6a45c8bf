/*
 * Moves encrypted preference stores up to storage version 4 and maps secrets for old versions.
 * needsMigration compares a stored version with CURRENT_VERSION. Each migrate call advances one
 * step, from 2 to 3 or from 3 to 4, rekeying with secrets derived by NameResolver. If a step
 * fails, the version read before it is written back and the error message is logged.
 */
package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.security.EncryptedStorageParams;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

public class StorageMigrator implements StatusReporter {

    public static final int CURRENT_VERSION = 4;

    @NonNull
    public final NameResolver storageSecretGenerator;
    @NonNull
    public final Logger2 logger;
    @NonNull
    public final CipherProvider hashService;

    @Inject
    public StorageMigrator(@NonNull Logger2 logger,
                           @NonNull NameResolver storageSecretGenerator,
                           @NonNull CipherProvider hashService) {
        this.logger = logger;
        this.storageSecretGenerator = storageSecretGenerator;
        this.hashService = hashService;
    }


    @Override
    public String resolveSecret(int version, @NonNull String value) {
        if (version == 1) {
           // Only version 1 secrets are changed: the hash bytes are decoded as UTF-8 text, and
           // every other version returns the value unchanged.
           return new String(hashService.sha512(value.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        }
        return value;
    }

    @Override
    public boolean needsMigration(int currentVersion) {
        // Example: 3 gives true and 4 gives false.
        return currentVersion < CURRENT_VERSION;
    }

    @Override
    public void migrate(@NonNull SecureStorage4 storage, final int fromVersion, final String value) {
        // The storage must be an EncryptedPreferences, or the cast throws; a fromVersion other
        // than 2 or 3 leaves it untouched.
        EncryptedPreferences preferences = (EncryptedPreferences) storage;
        switch (fromVersion) {
            case 2: {
                migrateFromVersion2(preferences);
                break;
            }
            case 3: {
                migrateFromVersion3(preferences, value);
                break;
            }
        }
    }

    public final boolean isLegacyEncrypted(EncryptedPreferences storage) {
        // True only for encrypted stores still at version 2 whose name matches an
        // EncryptedStorageParams value.
        return ((storage.keyValueStore.readVersion() == 2) && EncryptedStorageParams.fromValue(storage.getName()) != null && storage.isEncrypted());
    }

    public final void migrateFromVersion2(EncryptedPreferences storage) {
        if (isLegacyEncrypted(storage)) {
            int previousVersion = storage.keyValueStore.readVersion();
            try {
                // The old secret is derived before the version is raised to 3 and the new one
                // after, so the two deriveSecret calls see different versions.
                String value = storageSecretGenerator.deriveSecret(storage);
                storage.keyValueStore.writeVersion(CURRENT_VERSION - 1);
                storage.changeSecret(value, storageSecretGenerator.deriveSecret(storage));
            } catch (Exception exception) {
                storage.keyValueStore.writeVersion(previousVersion);
                logger.info(exception.getMessage());
            }
        } else {
            // A store that needs no rekeying is just marked as version 3.
            storage.keyValueStore.writeVersion(CURRENT_VERSION - 1);
        }
    }

    public final void migrateFromVersion3(EncryptedPreferences storage, String key) {
        int previousVersion = storage.keyValueStore.readVersion();
        try {
            EncryptedStorageParams config = EncryptedStorageParams.fromValue(storage.getName());
            // Stores that are not biometric, fingerprint or PIN protected, including names that
            // match no parameter, get derived secrets; the others rekey with the given key.
            if (config != EncryptedStorageParams.BIOMETRIC
                    && config != EncryptedStorageParams.FINGERPRINT
                    && config != EncryptedStorageParams.PIN) {
                String value = storageSecretGenerator.deriveSecret(storage);
                storage.keyValueStore.writeVersion(CURRENT_VERSION);
                storage.changeSecret(value, storageSecretGenerator.deriveSecret(storage));
            } else if (key != null && storage.isEncrypted()) {
                storage.keyValueStore.writeVersion(CURRENT_VERSION);
                storage.changeSecret(key, key);
            } else if(!storage.isEncrypted()){
                storage.keyValueStore.writeVersion(CURRENT_VERSION);
            }
        } catch (Exception exception) {
            storage.keyValueStore.writeVersion(previousVersion);
            logger.info(exception.getMessage());
        }
    }
}
