/*
 * Dagger factory that builds DeviceManagerStorage instances. It keeps four providers for the
 * context, storage provider, crypto and logger. Each get() pulls one fresh value from every
 * provider and passes them, in that order, to newInstance, which calls the DeviceManagerStorage
 * constructor.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinServiceFactory implements Factory<DeviceManagerStorage> {
  public final Provider<Context3> contextProvider;

  public final Provider<StorageProvider> storageProviderProvider;

  public final Provider<Crypto2> cryptoProvider;

  public final Provider<Logger2> loggerProvider;

  public PinServiceFactory(final Provider<Context3> contextProvider,
      final Provider<StorageProvider> storageProviderProvider, final Provider<Crypto2> cryptoProvider,
      final Provider<Logger2> loggerProvider) {
    this.contextProvider = contextProvider;
    this.storageProviderProvider = storageProviderProvider;
    this.cryptoProvider = cryptoProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * No caching: every call builds a new DeviceManagerStorage from the current provider values.
   */
  @Override
  public DeviceManagerStorage get() {
    return newInstance(contextProvider.get(), storageProviderProvider.get(), cryptoProvider.get(), loggerProvider.get());
  }

  /**
   * Only wraps the four providers; no values are fetched until get() is called.
   */
  public static PinServiceFactory create(final Provider<Context3> contextProvider,
      final Provider<StorageProvider> storageProviderProvider, final Provider<Crypto2> cryptoProvider,
      final Provider<Logger2> loggerProvider) {
    return new PinServiceFactory(contextProvider, storageProviderProvider, cryptoProvider, loggerProvider);
  }

  /**
   * Builds the storage directly from ready values, without going through the providers.
   */
  public static DeviceManagerStorage newInstance(Context3 context, StorageProvider storageProvider,
      Crypto2 crypto, Logger2 logger) {
    return new DeviceManagerStorage(context, storageProvider, crypto, logger);
  }
}
