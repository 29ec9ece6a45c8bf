/*
 * Dagger factory that exposes an InMemoryHttpHeaderService as a KeyValueStore through
 * NetworkModule2's provideHttpHeaders, getting the service from its provider on each get.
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
public final class HttpHeaderServiceFactory implements Factory<KeyValueStore> {
  public final NetworkModule2 module;

  public final Provider<InMemoryHttpHeaderService> httpHeaderServiceProvider;

  public HttpHeaderServiceFactory(NetworkModule2 module,
      Provider<InMemoryHttpHeaderService> httpHeaderServiceProvider) {
    this.module = module;
    this.httpHeaderServiceProvider = httpHeaderServiceProvider;
  }

  @Override
  public KeyValueStore get() {
    return provideHttpHeaders(module, httpHeaderServiceProvider.get());
  }

  public static HttpHeaderServiceFactory create(NetworkModule2 module,
      Provider<InMemoryHttpHeaderService> httpHeaderServiceProvider) {
    return new HttpHeaderServiceFactory(module, httpHeaderServiceProvider);
  }

  /**
   * The argument is typed Object and is cast to InMemoryHttpHeaderService before the module call,
   * so any other type throws ClassCastException. A null module result throws a
   * NullPointerException.
   */
  public static KeyValueStore provideHttpHeaders(NetworkModule2 module,
      Object httpHeaderService) {
    return Preconditions.checkNotNullFromProvides(module.provideHttpHeaders((InMemoryHttpHeaderService) httpHeaderService));
  }
}
