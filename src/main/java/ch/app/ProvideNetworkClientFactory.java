/*
 * Dagger factory that turns a HardenedNetworkStreamer into a ResourceReader2 through
 * NetworkModule.provideNetworkService. The streamer is resolved and converted on each get(), and
 * create and provideNetworkClient are the static entry points.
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
public final class ProvideNetworkClientFactory implements Factory<ResourceReader2> {
  public final NetworkModule module;

  public final Provider<HardenedNetworkStreamer> networkServiceProvider;

  public ProvideNetworkClientFactory(NetworkModule module,
      Provider<HardenedNetworkStreamer> networkServiceProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public ResourceReader2 get() {
    // No instance is kept, so repeated calls go through the module again.
    return provideNetworkClient(module, networkServiceProvider.get());
  }

  public static ProvideNetworkClientFactory create(NetworkModule module,
      Provider<HardenedNetworkStreamer> networkServiceProvider) {
    return new ProvideNetworkClientFactory(module, networkServiceProvider);
  }

  public static ResourceReader2 provideNetworkClient(NetworkModule instance,
      HardenedNetworkStreamer networkService) {
    // Fails with NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkService(networkService));
  }
}
