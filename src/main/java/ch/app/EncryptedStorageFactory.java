package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() resolves the EncryptedStorageManager and asks the module for a
 * StorageProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptedStorageFactory implements Factory<StorageProvider> {
  public final SecurityModule module;

  public final Provider<EncryptedStorageManager> factoryProvider;

  public EncryptedStorageFactory(SecurityModule module,
      Provider<EncryptedStorageManager> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StorageProvider get() {
    return provide(module, factoryProvider.get());
  }

  public static EncryptedStorageFactory create(SecurityModule module,
      Provider<EncryptedStorageManager> factoryProvider) {
    return new EncryptedStorageFactory(module, factoryProvider);
  }

  public static StorageProvider provide(SecurityModule instance,
      EncryptedStorageManager factory) {
    // A null result from bindCryptoService throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.bindCryptoService(factory));
  }
}
