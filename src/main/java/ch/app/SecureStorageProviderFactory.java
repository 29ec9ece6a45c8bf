/*
 * Dagger factory that builds a SecureStorageProvider from a StorageProvider, a Logger2 and a
 * NameResolver. It is obtained through create and used through get, or bypassed through
 * newInstance; the scope metadata is empty and no instance is retained.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecureStorageProviderFactory implements Factory<SecureStorageProvider> {
  public final Provider<StorageProvider> storageProviderProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<NameResolver> nameResolverProvider;

  public SecureStorageProviderFactory(Provider<StorageProvider> storageProviderProvider,
      Provider<Logger2> loggerProvider, Provider<NameResolver> nameResolverProvider) {
    this.storageProviderProvider = storageProviderProvider;
    this.loggerProvider = loggerProvider;
    this.nameResolverProvider = nameResolverProvider;
  }

  @Override
  public SecureStorageProvider get() {
    // Resolves all three providers on every call and returns a new provider object built from
    // them.
    return newInstance(storageProviderProvider.get(), loggerProvider.get(), nameResolverProvider.get());
  }

  public static SecureStorageProviderFactory create(Provider<StorageProvider> storageProviderProvider,
      Provider<Logger2> loggerProvider, Provider<NameResolver> nameResolverProvider) {
    return new SecureStorageProviderFactory(storageProviderProvider, loggerProvider, nameResolverProvider);
  }

  public static SecureStorageProvider newInstance(StorageProvider storageProvider, Logger2 logger,
      NameResolver nameResolver) {
    // Hands the three values to the constructor in the same order as these parameters.
    return new SecureStorageProvider(storageProvider, logger, nameResolver);
  }
}
