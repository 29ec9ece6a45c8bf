/*
 * Dagger factory that builds a new DeviceKeyValueStore on each get() call, resolving
 * DeviceProperties2 and a ServiceResolver from their providers at that moment. The Singleton scope
 * in ScopeMetadata is metadata only, and this class keeps no instance.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceKeyValueStoreFactory implements Factory<DeviceKeyValueStore> {
  public final Provider<DeviceProperties2> devicePropertiesProvider;

  // Supplies a ServiceResolver, which DeviceKeyValueStore receives as its keyValueStoreFactory
  // argument.
  public final Provider<ServiceResolver> keyValueStoreFactoryProvider;

  public DeviceKeyValueStoreFactory(Provider<DeviceProperties2> devicePropertiesProvider,
      Provider<ServiceResolver> keyValueStoreFactoryProvider) {
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.keyValueStoreFactoryProvider = keyValueStoreFactoryProvider;
  }

  @Override
  public DeviceKeyValueStore get() {
    // Both providers are resolved in argument order, device properties first, before the store is
    // constructed.
    return newInstance(devicePropertiesProvider.get(), keyValueStoreFactoryProvider.get());
  }

  public static DeviceKeyValueStoreFactory create(Provider<DeviceProperties2> devicePropertiesProvider,
      Provider<ServiceResolver> keyValueStoreFactoryProvider) {
    return new DeviceKeyValueStoreFactory(devicePropertiesProvider, keyValueStoreFactoryProvider);
  }

  public static DeviceKeyValueStore newInstance(DeviceProperties2 deviceProperties,
      ServiceResolver keyValueStoreFactory) {
    return new DeviceKeyValueStore(deviceProperties, keyValueStoreFactory);
  }
}
