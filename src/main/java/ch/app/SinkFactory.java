package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only metadata; caching is left to the component, and this factory builds a
 * new launcher per get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SinkFactory implements Factory<ThirdPartyApplicationLauncher> {
  public final Provider<Logger3> loggerProvider;

  public SinkFactory(Provider<Logger3> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ThirdPartyApplicationLauncher get() {
    return provide(loggerProvider.get());
  }

  public static SinkFactory create(Provider<Logger3> loggerProvider) {
    return new SinkFactory(loggerProvider);
  }

  public static ThirdPartyApplicationLauncher provide(Logger3 logger) {
    return new ThirdPartyApplicationLauncher(logger);
  }
}
