package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.security.EncryptedStorageParams;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * the Storage provider's default implementation{@link StorageProvider} represented by {@link EncryptedStorageManager}
 * manages a collection of storages and caches them based on their names
 */
@Singleton
public class EncryptedStorageManager implements StorageProvider {

    /**
     * Plain HashMap without locking. One store per name lives as long as this manager.
     */
    @NonNull
    public final HashMap<String, EncryptedPreferences> storageCache = new HashMap<>();

    @NonNull
    public final CipherService encryptionService;

    @NonNull
    public final StatusReporter migrator;

    @NonNull
    public final KeyDeriver keyDerivationService;

    @NonNull
    public final NameResolver storageSecretGenerator;

    @NonNull
    public final ServiceResolver keyValueStoreFactory;

    @Inject
    public EncryptedStorageManager(@NonNull CipherService encryptionService,
                                   @NonNull StatusReporter migrator,
                                   @NonNull KeyDeriver keyDerivationService,
                                   @NonNull NameResolver storageSecretGenerator,
                                   @NonNull ServiceResolver keyValueStoreFactory) {
        this.encryptionService = encryptionService;
        this.migrator = migrator;
        this.keyDerivationService = keyDerivationService;
        this.storageSecretGenerator = storageSecretGenerator;
        this.keyValueStoreFactory = keyValueStoreFactory;
    }

    @Override
    public SecureStorage4 getStorage(@NonNull String storageName) {
        return this.createStorage(storageName, true);
    }

    @Override
    public SecureStorage4 getBackupStorage(@NonNull String storageName) {
        return createStorage(storageName, false);
    }

    /**
     * Cached by name only. cacheEncryptionAgents matters only on first creation. A later
     * getStorage or getBackupStorage with the same name returns that first store.
     */
    public final SecureStorage4 createStorage(String fileName, boolean cacheEncryptionAgents) {
        EncryptedPreferences store = this.storageCache.get(fileName);
        if (store != null) {
            // The secret is applied on every lookup, not only at creation.
            this.applyStorageSecret(store);
            return store;
        }

        store = new EncryptedPreferences(this.encryptionService,
                fileName,
                this.migrator,
                this.keyDerivationService,
                this.keyValueStoreFactory,
                cacheEncryptionAgents);
        // set the storage secret
        this.applyStorageSecret(store);

        // cache the store by its name
        this.storageCache.put(fileName, store);

        return store;
    }

    /**
     * Applies the storage secret to the given store if its name has known storage parameters.
     *
     * @param store the store that contains the key information
     */
    public final void applyStorageSecret(EncryptedPreferences store) {
        // Stores whose name has no EncryptedStorageParams mapping get no secret applied.
        EncryptedStorageParams type = EncryptedStorageParams.fromValue(store.getName());
        if (type != null) {
            store.ensureMigrated(this.storageSecretGenerator.deriveSecret(store));
        }
    }
}
