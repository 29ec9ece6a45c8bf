/*
 * DeviceKeyStore is built from a KeyManager2, a StorageProvider, a NameResolver and a Logger2.
 * create and the constructor only store the providers. Resolution is deferred until get, which
 * pulls all four values on each call and hands them to newInstance.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory that builds DeviceKeyStore. It has no scope, so each get() resolves all four
 * providers and constructs a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkSessionFactory implements Factory<DeviceKeyStore> {
  public final Provider<KeyManager2> keyManagerProvider;

  public final Provider<StorageProvider> storageProvider;

  public final Provider<NameResolver> nameResolverProvider;

  public final Provider<Logger2> loggerProvider;

  public NetworkSessionFactory(Provider<KeyManager2> keyManagerProvider,
      Provider<StorageProvider> storageProvider, Provider<NameResolver> nameResolverProvider,
      Provider<Logger2> loggerProvider) {
    this.keyManagerProvider = keyManagerProvider;
    this.storageProvider = storageProvider;
    this.nameResolverProvider = nameResolverProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeviceKeyStore get() {
    // Provider order here fixes the order of lookups: key manager, storage, name resolver, then
    // logger.
    return newInstance(keyManagerProvider.get(), storageProvider.get(), nameResolverProvider.get(), loggerProvider.get());
  }

  public static NetworkSessionFactory create(Provider<KeyManager2> keyManagerProvider,
      Provider<StorageProvider> storageProvider, Provider<NameResolver> nameResolverProvider,
      Provider<Logger2> loggerProvider) {
    return new NetworkSessionFactory(keyManagerProvider, storageProvider, nameResolverProvider, loggerProvider);
  }

  public static DeviceKeyStore newInstance(KeyManager2 keyManagerProvider, StorageProvider storageProvider,
      NameResolver nameResolverProvider, Logger2 loggerProvider) {
    // Parameters keep the provider-style names but receive resolved instances, and they must stay
    // in the constructor's order.
    return new DeviceKeyStore(keyManagerProvider, storageProvider, nameResolverProvider, loggerProvider);
  }
}
