/*
 * Dagger factory that builds a FileDownloader from an HttpClientProvider and a Logger2, resolving
 * both providers on each get() call and delegating construction to newInstance.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HttpServiceFactory implements Factory<FileDownloader> {
  public final Provider<HttpClientProvider> okHttpClientProvider;

  public final Provider<Logger2> loggerProvider;

  public HttpServiceFactory(Provider<HttpClientProvider> okHttpClientProvider,
      Provider<Logger2> loggerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FileDownloader get() {
    // No instance is cached here, so every call returns a new FileDownloader built from freshly
    // obtained dependencies.
    return newInstance(okHttpClientProvider.get(), loggerProvider.get());
  }

  public static HttpServiceFactory create(Provider<HttpClientProvider> okHttpClientProvider,
      Provider<Logger2> loggerProvider) {
    return new HttpServiceFactory(okHttpClientProvider, loggerProvider);
  }

  public static FileDownloader newInstance(HttpClientProvider okHttpClient, Logger2 logger) {
    return new FileDownloader(okHttpClient, logger);
  }
}
