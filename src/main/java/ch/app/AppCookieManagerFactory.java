/*
 * Dagger factory for CookieManager2: get() resolves an AppLogger from loggerProvider and passes it
 * to newInstance, which only calls the constructor.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory. Each get() builds a new CookieManager2 with a logger taken from the
 * provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppCookieManagerFactory implements Factory<CookieManager2> {
  public final Provider<AppLogger> loggerProvider;

  public AppCookieManagerFactory(Provider<AppLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CookieManager2 get() {
    return newInstance(loggerProvider.get());
  }

  public static AppCookieManagerFactory create(Provider<AppLogger> loggerProvider) {
    return new AppCookieManagerFactory(loggerProvider);
  }

  /**
   * Builds the manager from a logger already in hand, without a provider; get() goes through this
   * same path, so both ways produce the same kind of object.
   */
  public static CookieManager2 newInstance(AppLogger logger) {
    return new CookieManager2(logger);
  }
}
