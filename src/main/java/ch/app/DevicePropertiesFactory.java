/*
 * Dagger factory that produces a Plugin by passing a DevicePropertiesRegistrar, resolved anew on
 * each get() call, to PropertiesModule.provideDevicePropertiesPlugin. No scope is declared, and
 * the factory keeps no instance between calls.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DevicePropertiesFactory implements Factory<Plugin> {
  public final PropertiesModule module;

  public final Provider<DevicePropertiesRegistrar> devicePropertiesPluginProvider;

  public DevicePropertiesFactory(PropertiesModule module,
      Provider<DevicePropertiesRegistrar> devicePropertiesPluginProvider) {
    this.module = module;
    this.devicePropertiesPluginProvider = devicePropertiesPluginProvider;
  }

  @Override
  public Plugin get() {
    return provideDeviceProperties(module, devicePropertiesPluginProvider.get());
  }

  public static DevicePropertiesFactory create(PropertiesModule module,
      Provider<DevicePropertiesRegistrar> devicePropertiesPluginProvider) {
    return new DevicePropertiesFactory(module, devicePropertiesPluginProvider);
  }

  public static Plugin provideDeviceProperties(PropertiesModule instance,
      DevicePropertiesRegistrar devicePropertiesPlugin) {
    // A null result from the module method is rejected by checkNotNullFromProvides with a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDevicePropertiesPlugin(devicePropertiesPlugin));
  }
}
