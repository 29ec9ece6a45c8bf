/*
 * Dagger factory for EncryptedStorageManager, assembled from a cipher service, a status reporter,
 * a key deriver, a name resolver and a service resolver. get() resolves every provider in that
 * order and passes the values through newInstance to the manager's constructor, creating a new
 * manager per call; this class does not enforce the Singleton scope recorded in the metadata.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StorageFactory implements Factory<EncryptedStorageManager> {
  /**
   * Providers stay unresolved until get(), so building this factory creates none of the five
   * dependencies.
   */
  public final Provider<CipherService> encryptionServiceProvider;

  public final Provider<StatusReporter> migratorProvider;

  public final Provider<KeyDeriver> keyDerivationServiceProvider;

  public final Provider<NameResolver> storageSecretGeneratorProvider;

  public final Provider<ServiceResolver> keyValueStoreFactoryProvider;

  public StorageFactory(Provider<CipherService> encryptionServiceProvider,
      Provider<StatusReporter> migratorProvider,
      Provider<KeyDeriver> keyDerivationServiceProvider,
      Provider<NameResolver> storageSecretGeneratorProvider,
      Provider<ServiceResolver> keyValueStoreFactoryProvider) {
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.migratorProvider = migratorProvider;
    this.keyDerivationServiceProvider = keyDerivationServiceProvider;
    this.storageSecretGeneratorProvider = storageSecretGeneratorProvider;
    this.keyValueStoreFactoryProvider = keyValueStoreFactoryProvider;
  }

  @Override
  public EncryptedStorageManager get() {
    return newInstance(encryptionServiceProvider.get(), migratorProvider.get(), keyDerivationServiceProvider.get(), storageSecretGeneratorProvider.get(), keyValueStoreFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five providers.
   */
  public static StorageFactory create(Provider<CipherService> encryptionServiceProvider,
      Provider<StatusReporter> migratorProvider,
      Provider<KeyDeriver> keyDerivationServiceProvider,
      Provider<NameResolver> storageSecretGeneratorProvider,
      Provider<ServiceResolver> keyValueStoreFactoryProvider) {
    return new StorageFactory(encryptionServiceProvider, migratorProvider, keyDerivationServiceProvider, storageSecretGeneratorProvider, keyValueStoreFactoryProvider);
  }

  /**
   * Each of the five parameters has a distinct type, so passing them in the wrong order fails to
   * compile rather than misrouting a dependency.
   */
  public static EncryptedStorageManager newInstance(CipherService encryptionService,
      StatusReporter migrator, KeyDeriver keyDerivationService,
      NameResolver storageSecretGenerator, ServiceResolver keyValueStoreFactory) {
    return new EncryptedStorageManager(encryptionService, migrator, keyDerivationService, storageSecretGenerator, keyValueStoreFactory);
  }
}
