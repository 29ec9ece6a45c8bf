/*
 * Dagger-generated factory that builds a DefaultStoreFactory from device properties and a service
 * resolver.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyValueSettingsFactory implements Factory<DefaultStoreFactory> {
  public final javax.inject.Provider<DeviceProperties2> devicePropertiesProvider;

  public final javax.inject.Provider<ServiceResolver> keyValueStoreFactoryProvider;

  public KeyValueSettingsFactory(javax.inject.Provider<DeviceProperties2> devicePropertiesProvider,
      javax.inject.Provider<ServiceResolver> keyValueStoreFactoryProvider) {
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.keyValueStoreFactoryProvider = keyValueStoreFactoryProvider;
  }

  @Override
  public DefaultStoreFactory get() {
    // Each get call resolves both providers and constructs a new store factory.
    return newInstance(devicePropertiesProvider.get(), keyValueStoreFactoryProvider.get());
  }

  public static KeyValueSettingsFactory create(
      javax.inject.Provider<DeviceProperties2> devicePropertiesProvider,
      javax.inject.Provider<ServiceResolver> keyValueStoreFactoryProvider) {
    // Only keeps the providers; resolution waits until get.
    return new KeyValueSettingsFactory(devicePropertiesProvider, keyValueStoreFactoryProvider);
  }

  public static DefaultStoreFactory newInstance(DeviceProperties2 deviceProperties,
      ServiceResolver keyValueStoreFactory) {
    // Argument order follows the DefaultStoreFactory constructor: properties first, then the
    // resolver.
    return new DefaultStoreFactory(deviceProperties, keyValueStoreFactory);
  }
}
