/*
 * Dagger factory that exposes a DeviceAuthenticatorHandler under the Plugin type, through
 * DeviceAuthenticatorModule.provideDeviceAuthenticatorPlugin.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigProviderFactory implements Factory<Plugin> {
  public final DeviceAuthenticatorModule module;

  public final Provider<DeviceAuthenticatorHandler> deviceProvider;

  public ConfigProviderFactory(DeviceAuthenticatorModule module,
      Provider<DeviceAuthenticatorHandler> deviceProvider) {
    this.module = module;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public Plugin get() {
    // The handler is taken from its provider on each get. ScopeMetadata records no scope, so the
    // module method runs again on every call.
    return provideInstance(module, deviceProvider.get());
  }

  public static ConfigProviderFactory create(DeviceAuthenticatorModule module,
      Provider<DeviceAuthenticatorHandler> deviceProvider) {
    return new ConfigProviderFactory(module, deviceProvider);
  }

  public static Plugin provideInstance(DeviceAuthenticatorModule module,
      DeviceAuthenticatorHandler deviceAuthenticatorHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceAuthenticatorPlugin(deviceAuthenticatorHandler));
  }
}
