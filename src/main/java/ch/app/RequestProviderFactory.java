/*
 * Dagger factory that obtains a RemoteFileLoader by calling provideRequestService on the held
 * RequestModule with a freshly resolved UrlLoader on every get(). The module is held directly
 * rather than through a Provider.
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
public final class RequestProviderFactory implements Factory<RemoteFileLoader> {
  public final RequestModule module;

  public final Provider<UrlLoader> requestFactoryProvider;

  public RequestProviderFactory(RequestModule module,
      Provider<UrlLoader> requestFactoryProvider) {
    this.module = module;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public RemoteFileLoader get() {
    return provideRequestHandler(module, requestFactoryProvider.get());
  }

  public static RequestProviderFactory create(RequestModule module,
      Provider<UrlLoader> requestFactoryProvider) {
    return new RequestProviderFactory(module, requestFactoryProvider);
  }

  public static RemoteFileLoader provideRequestHandler(RequestModule instance,
      UrlLoader requestFactory) {
    // If provideRequestService returns null, checkNotNullFromProvides throws a
    // NullPointerException here instead of handing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestService(requestFactory));
  }
}
