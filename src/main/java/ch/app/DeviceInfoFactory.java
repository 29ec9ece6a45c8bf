/*
 * Dagger factory that builds an OrientationProvider from a ConfigurationStore and a
 * DeviceProperties2. It is unscoped: get() pulls both dependencies from their providers and
 * constructs a fresh OrientationProvider on every call. The static newInstance does the same from
 * values a caller already holds.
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
public final class DeviceInfoFactory implements Factory<OrientationProvider> {
  public final Provider<ConfigurationStore> configurationProvider;

  public final Provider<DeviceProperties2> devicePropertiesProvider;

  public DeviceInfoFactory(Provider<ConfigurationStore> configurationProvider,
      Provider<DeviceProperties2> devicePropertiesProvider) {
    this.configurationProvider = configurationProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
  }

  @Override
  public OrientationProvider get() {
    return newInstance(configurationProvider.get(), devicePropertiesProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get() runs.
   */
  public static DeviceInfoFactory create(Provider<ConfigurationStore> configurationProvider,
      Provider<DeviceProperties2> devicePropertiesProvider) {
    return new DeviceInfoFactory(configurationProvider, devicePropertiesProvider);
  }

  public static OrientationProvider newInstance(ConfigurationStore configuration,
      DeviceProperties2 deviceProperties) {
    return new OrientationProvider(configuration, deviceProperties);
  }
}
