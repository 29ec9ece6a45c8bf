/*
 * Dagger factory that builds a DeviceApiClient by calling its constructor directly. The
 * constructor gets a ConfigurationStore, a GsonBuilder and HttpClients, each drawn from its own
 * provider.
 */
package ch.app;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class GsonStoreFactory implements Factory<DeviceApiClient> {
  public final Provider<ConfigurationStore> configurationStoreProvider;

  public final Provider<GsonBuilder> gsonBuilderProvider;

  public final Provider<HttpClients> httpClientsProvider;

  public GsonStoreFactory(Provider<ConfigurationStore> configurationStoreProvider,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<HttpClients> httpClientsProvider) {
    this.configurationStoreProvider = configurationStoreProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.httpClientsProvider = httpClientsProvider;
  }

  @Override
  public DeviceApiClient get() {
    // All three providers are queried on every call, in constructor order. A new client is created
    // each time, and ScopeMetadata records no scope that would cache it.
    return newInstance(configurationStoreProvider.get(), gsonBuilderProvider.get(), httpClientsProvider.get());
  }

  public static GsonStoreFactory create(Provider<ConfigurationStore> configurationStoreProvider,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<HttpClients> httpClientsProvider) {
    return new GsonStoreFactory(configurationStoreProvider, gsonBuilderProvider, httpClientsProvider);
  }

  public static DeviceApiClient newInstance(ConfigurationStore configurationStore, GsonBuilder gsonBuilder,
      HttpClients httpClients) {
    // There is no null check here, unlike the module-backed factories, because a constructor call
    // cannot yield null.
    return new DeviceApiClient(configurationStore, gsonBuilder, httpClients);
  }
}
