/*
 * Dagger-generated factory that builds a FileUploader from HTTP clients, a logger, a file service
 * and a cookie provider. Each get call resolves all four providers and constructs a new uploader
 * through newInstance.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkClientFactory implements Factory<FileUploader> {
  public final javax.inject.Provider<HttpClients> okHttpClientProvider;

  public final javax.inject.Provider<Logger2> loggerProvider;

  public final javax.inject.Provider<FileService> fileServiceProvider;

  public final javax.inject.Provider<WebCookieProvider> cookieManagerHttpCookieProvider;

  public NetworkClientFactory(javax.inject.Provider<HttpClients> okHttpClientProvider,
      javax.inject.Provider<Logger2> loggerProvider,
      javax.inject.Provider<FileService> fileServiceProvider,
      javax.inject.Provider<WebCookieProvider> cookieManagerHttpCookieProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.loggerProvider = loggerProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.cookieManagerHttpCookieProvider = cookieManagerHttpCookieProvider;
  }

  @Override
  public FileUploader get() {
    // Providers are asked for values on every call, so each uploader receives whatever instances
    // their scoping yields at that moment.
    return newInstance(okHttpClientProvider.get(), loggerProvider.get(), fileServiceProvider.get(), cookieManagerHttpCookieProvider.get());
  }

  public static NetworkClientFactory create(
      javax.inject.Provider<HttpClients> okHttpClientProvider,
      javax.inject.Provider<Logger2> loggerProvider,
      javax.inject.Provider<FileService> fileServiceProvider,
      javax.inject.Provider<WebCookieProvider> cookieManagerHttpCookieProvider) {
    // Wraps the providers only; nothing is resolved until get runs.
    return new NetworkClientFactory(okHttpClientProvider, loggerProvider, fileServiceProvider, cookieManagerHttpCookieProvider);
  }

  public static FileUploader newInstance(HttpClients okHttpClient, Logger2 logger,
      FileService fileService, WebCookieProvider cookieManagerHttpCookie) {
    // Builds an uploader directly from ready instances, in the same order as the FileUploader
    // constructor.
    return new FileUploader(okHttpClient, logger, fileService, cookieManagerHttpCookie);
  }
}
