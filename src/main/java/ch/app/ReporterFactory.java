/*
 * Dagger factory that builds a new WebCookieProvider around a logger each time get() resolves the
 * logger provider.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReporterFactory implements Factory<WebCookieProvider> {
  public final Provider<Logger2> loggerProvider;

  public ReporterFactory(Provider<Logger2> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WebCookieProvider get() {
    return provide(loggerProvider.get());
  }

  public static ReporterFactory create(Provider<Logger2> loggerProvider) {
    return new ReporterFactory(loggerProvider);
  }

  public static WebCookieProvider provide(Logger2 logger) {
    // Constructs the provider directly, with no null check, because a constructor call never
    // yields null.
    return new WebCookieProvider(logger);
  }
}
