/*
 * Dagger factory that builds an OfflineMessagePlugin straight from its constructor. The
 * MessageRegistrar is resolved when get runs. The ResourceReader2 and StartStopListener providers
 * are passed on as providers, so the plugin can obtain those objects later or more than once. The
 * Singleton scope metadata marks the binding as singleton-scoped, yet this factory itself builds a
 * new plugin on every get. Sharing one instance therefore depends on the component caching it.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OfflineMessageHandlerFactory implements Factory<OfflineMessagePlugin> {
  public final Provider<MessageRegistrar> messageRegistrar;

  public final Provider<ResourceReader2> networkService;

  public final Provider<StartStopListener> defaultNetworkOfflineMessageFactory;

  public OfflineMessageHandlerFactory(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<ResourceReader2> networkServiceProvider,
      Provider<StartStopListener> defaultNetworkOfflineMessageFactoryProvider) {
    this.messageRegistrar = messageRegistrarProvider;
    this.networkService = networkServiceProvider;
    this.defaultNetworkOfflineMessageFactory = defaultNetworkOfflineMessageFactoryProvider;
  }

  @Override
  public OfflineMessagePlugin get() {
    // Two of the three arguments stay providers; only the registrar is fetched now.
    return provideOfflineMessageHandler(messageRegistrar.get(), networkService, defaultNetworkOfflineMessageFactory);
  }

  public static OfflineMessageHandlerFactory create(
      Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<ResourceReader2> networkServiceProvider,
      Provider<StartStopListener> defaultNetworkOfflineMessageFactoryProvider) {
    return new OfflineMessageHandlerFactory(messageRegistrarProvider, networkServiceProvider, defaultNetworkOfflineMessageFactoryProvider);
  }

  public static OfflineMessagePlugin provideOfflineMessageHandler(
      MessageRegistrar messageRegistrar, Provider<ResourceReader2> networkService,
      Provider<StartStopListener> defaultNetworkOfflineMessageFactory) {
    return new OfflineMessagePlugin(messageRegistrar, networkService, defaultNetworkOfflineMessageFactory);
  }
}
