/*
 * Lets a component obtain the Plugin that DeviceManagerModule builds around a
 * DeviceAccessTokenRegistrar, without caching either one. create wraps the module and the
 * provider, and get() delegates to the static provideDataSource. That method can also be called
 * with a registrar already in hand.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Plugin binding taken from the module's provideDeviceManagerPlugin. A fresh DeviceAccessTokenRegistrar is
 * fetched on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceFactory implements Factory<Plugin> {
  public final DeviceManagerModule module;

  public final Provider<DeviceAccessTokenRegistrar> dataSourceProvider;

  public DataSourceFactory(DeviceManagerModule module, Provider<DeviceAccessTokenRegistrar> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Plugin get() {
    return provideDataSource(module, dataSourceProvider.get());
  }

  public static DataSourceFactory create(DeviceManagerModule module,
      Provider<DeviceAccessTokenRegistrar> dataSourceProvider) {
    return new DataSourceFactory(module, dataSourceProvider);
  }

  public static Plugin provideDataSource(DeviceManagerModule instance, DeviceAccessTokenRegistrar dataSource) {
    // A null result from the module throws here, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceManagerPlugin(dataSource));
  }
}
