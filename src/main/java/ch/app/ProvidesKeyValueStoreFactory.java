/*
 * create stores the module and the EncryptedJsonStorageFactory provider. get() resolves that
 * provider and hands the result to provideKeyValueStoreFactory on the module. The static
 * provideKeyValueStore lets callers skip the Provider when they already hold a storage factory.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Adapts an EncryptedJsonStorageFactory into the ServiceResolver binding through
 * KeyValueStoreModule. It is unscoped, so every get() repeats the conversion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidesKeyValueStoreFactory implements Factory<ServiceResolver> {
  public final KeyValueStoreModule module;

  /**
   * Resolved again on each get(), so the binding behind this provider decides whether the same
   * storage factory is reused.
   */
  public final Provider<EncryptedJsonStorageFactory> keyValueStoreFactoryProvider;

  public ProvidesKeyValueStoreFactory(KeyValueStoreModule module,
      Provider<EncryptedJsonStorageFactory> keyValueStoreFactoryProvider) {
    this.module = module;
    this.keyValueStoreFactoryProvider = keyValueStoreFactoryProvider;
  }

  @Override
  public ServiceResolver get() {
    return provideKeyValueStore(module, keyValueStoreFactoryProvider.get());
  }

  public static ProvidesKeyValueStoreFactory create(KeyValueStoreModule module,
      Provider<EncryptedJsonStorageFactory> keyValueStoreFactoryProvider) {
    return new ProvidesKeyValueStoreFactory(module, keyValueStoreFactoryProvider);
  }

  public static ServiceResolver provideKeyValueStore(KeyValueStoreModule instance,
      EncryptedJsonStorageFactory keyValueStoreFactory) {
    // checkNotNullFromProvides turns a null ServiceResolver from the module into an immediate
    // NullPointerException instead of a null injected later.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyValueStoreFactory(keyValueStoreFactory));
  }
}
