/*
 * Dagger factory that obtains a DeviceApi from DeviceManagerModule.provideDeviceManagerApi,
 * passing it a DeviceApiClient.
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
public final class NetworkFactory implements Factory<DeviceApi> {
  public final DeviceManagerModule module;

  /**
   * Yields a DeviceApiClient, which is handed to the module unchanged on every get().
   */
  public final Provider<DeviceApiClient> preferencesProvider;

  public NetworkFactory(DeviceManagerModule module,
      Provider<DeviceApiClient> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceApi get() {
    return provideNetworkClient(module, preferencesProvider.get());
  }

  public static NetworkFactory create(DeviceManagerModule module,
      Provider<DeviceApiClient> preferencesProvider) {
    return new NetworkFactory(module, preferencesProvider);
  }

  public static DeviceApi provideNetworkClient(DeviceManagerModule instance,
      DeviceApiClient preferences) {
    // A null result from the module method throws NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceManagerApi(preferences));
  }
}
