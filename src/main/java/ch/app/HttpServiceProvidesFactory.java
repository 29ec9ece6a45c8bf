/*
 * Dagger factory that produces HttpClients by handing a HttpClientProvider to
 * NetworkModule2.provideOkHttpClient. get() resolves that argument and delegates to
 * provideInstance, which turns a null module result into a NullPointerException. No scope is
 * declared, so each get() invokes the module method again.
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
public final class HttpServiceProvidesFactory implements Factory<HttpClients> {
  public final NetworkModule2 module;

  public final Provider<HttpClientProvider> okHttpClientProvider;

  public HttpServiceProvidesFactory(NetworkModule2 module,
      Provider<HttpClientProvider> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static HttpServiceProvidesFactory create(NetworkModule2 module,
      Provider<HttpClientProvider> okHttpClientProvider) {
    return new HttpServiceProvidesFactory(module, okHttpClientProvider);
  }

  public static HttpClients provideInstance(NetworkModule2 instance,
      HttpClientProvider okHttpClientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(okHttpClientProvider));
  }

  @Override
  public HttpClients get() {
    return provideInstance(module, okHttpClientProvider.get());
  }
}
