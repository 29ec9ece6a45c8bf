/*
 * Dagger factory that turns an OfflineMessagePlugin into a Plugin through
 * NetworkModule.provideNetworkPlugin. It has the same shape as
 * CoreModule_ProvideCorePluginFactory, which also yields a Plugin. Each get() resolves the
 * OfflineMessagePlugin again and calls the module again.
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
public final class NetworkModule_ProvideNetworkPluginFactory implements Factory<Plugin> {
  public final NetworkModule module;

  public final Provider<OfflineMessagePlugin> networkPluginProvider;

  public NetworkModule_ProvideNetworkPluginFactory(NetworkModule module,
      Provider<OfflineMessagePlugin> networkPluginProvider) {
    this.module = module;
    this.networkPluginProvider = networkPluginProvider;
  }

  @Override
  public Plugin get() {
    return provideNetworkPlugin(module, networkPluginProvider.get());
  }

  public static NetworkModule_ProvideNetworkPluginFactory create(NetworkModule module,
      Provider<OfflineMessagePlugin> networkPluginProvider) {
    return new NetworkModule_ProvideNetworkPluginFactory(module, networkPluginProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Plugin provideNetworkPlugin(NetworkModule instance,
      OfflineMessagePlugin networkPlugin) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPlugin(networkPlugin));
  }
}
