/*
 * Dagger factory that builds an HttpClientProvider from a logger and two interceptors, each taken
 * from its own Provider. get() resolves all three and calls provideHttpClient. provideHttpClient
 * passes them to the HttpClientProvider constructor in the same order.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata; the factory makes a new HttpClientProvider on
 * every get(), and the component is what keeps a single one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoggingModule_ProvideHttpClientFactory implements Factory<HttpClientProvider> {
  public final Provider<Logger2> loggerProvider;

  public final Provider<HardeningInterceptor> aclInterceptorProvider;

  public final Provider<ErrorLoggingInterceptor> httpErrorLoggingInterceptorProvider;

  public LoggingModule_ProvideHttpClientFactory(Provider<Logger2> loggerProvider,
      Provider<HardeningInterceptor> aclInterceptorProvider,
      Provider<ErrorLoggingInterceptor> httpErrorLoggingInterceptorProvider) {
    this.loggerProvider = loggerProvider;
    this.aclInterceptorProvider = aclInterceptorProvider;
    this.httpErrorLoggingInterceptorProvider = httpErrorLoggingInterceptorProvider;
  }

  @Override
  public HttpClientProvider get() {
    return provideHttpClient(loggerProvider.get(), aclInterceptorProvider.get(), httpErrorLoggingInterceptorProvider.get());
  }

  public static LoggingModule_ProvideHttpClientFactory create(
      Provider<Logger2> loggerProvider,
      Provider<HardeningInterceptor> aclInterceptorProvider,
      Provider<ErrorLoggingInterceptor> httpErrorLoggingInterceptorProvider) {
    return new LoggingModule_ProvideHttpClientFactory(loggerProvider, aclInterceptorProvider, httpErrorLoggingInterceptorProvider);
  }

  /**
   * Has no null check, unlike the module-based factories, because a constructor call cannot return
   * null.
   */
  public static HttpClientProvider provideHttpClient(Logger2 logger,
      HardeningInterceptor aclInterceptor,
      ErrorLoggingInterceptor httpErrorLoggingInterceptor) {
    return new HttpClientProvider(logger, aclInterceptor, httpErrorLoggingInterceptor);
  }
}
