/*
 * Dagger factory that builds a DefaultKeyDeriver from five collaborators: crypto settings, a file
 * service, device properties, a ServiceResolver and a CipherProvider. create stores the five
 * providers, and each get() resolves them all and passes them to the static
 * provideKeyDerivationService, which calls the constructor. The Singleton scope appears only as
 * metadata, so this class itself builds a new deriver per call.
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
public final class KeyDerivationServiceFactory implements Factory<DefaultKeyDeriver> {
  public final Provider<CryptoSettings> settingsProvider;

  public final Provider<FileService> fileServiceProvider;

  public final Provider<DeviceProperties2> devicePropertiesProvider;

  /**
   * Go by the type parameter when wiring: keyValueStoreFactoryProvider yields a ServiceResolver
   * and hashServiceProvider yields a CipherProvider.
   */
  public final Provider<ServiceResolver> keyValueStoreFactoryProvider;

  public final Provider<CipherProvider> hashServiceProvider;

  public KeyDerivationServiceFactory(Provider<CryptoSettings> settingsProvider,
      Provider<FileService> fileServiceProvider,
      Provider<DeviceProperties2> devicePropertiesProvider,
      Provider<ServiceResolver> keyValueStoreFactoryProvider,
      Provider<CipherProvider> hashServiceProvider) {
    this.settingsProvider = settingsProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.keyValueStoreFactoryProvider = keyValueStoreFactoryProvider;
    this.hashServiceProvider = hashServiceProvider;
  }

  @Override
  public DefaultKeyDeriver get() {
    // Providers are resolved left to right; if one throws, the later ones are not called and no
    // deriver is built.
    return provideKeyDerivationService(settingsProvider.get(), fileServiceProvider.get(), devicePropertiesProvider.get(), keyValueStoreFactoryProvider.get(), hashServiceProvider.get());
  }

  public static KeyDerivationServiceFactory create(Provider<CryptoSettings> settingsProvider,
      Provider<FileService> fileServiceProvider,
      Provider<DeviceProperties2> devicePropertiesProvider,
      Provider<ServiceResolver> keyValueStoreFactoryProvider,
      Provider<CipherProvider> hashServiceProvider) {
    return new KeyDerivationServiceFactory(settingsProvider, fileServiceProvider, devicePropertiesProvider, keyValueStoreFactoryProvider, hashServiceProvider);
  }

  /**
   * Parameters map one to one, in order, onto the DefaultKeyDeriver constructor.
   */
  public static DefaultKeyDeriver provideKeyDerivationService(CryptoSettings settings,
      FileService fileService, DeviceProperties2 deviceProperties,
      ServiceResolver keyValueStoreFactory, CipherProvider hashService) {
    return new DefaultKeyDeriver(settings, fileService, deviceProperties, keyValueStoreFactory, hashService);
  }
}
