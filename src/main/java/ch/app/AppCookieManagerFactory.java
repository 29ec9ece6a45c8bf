package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory. Each get() builds a new AppCookieManager with a logger taken from the
 * provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppCookieManagerFactory implements Factory<AppCookieManager> {
  public final Provider<AppLogger> loggerProvider;

  public AppCookieManagerFactory(Provider<AppLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppCookieManager get() {
    return newInstance(loggerProvider.get());
  }

  public static AppCookieManagerFactory create(Provider<AppLogger> loggerProvider) {
    return new AppCookieManagerFactory(loggerProvider);
  }

  /**
   * Plain construction, with no null check on the logger.
   */
  public static AppCookieManager newInstance(AppLogger logger) {
    return new AppCookieManager(logger);
  }
}
