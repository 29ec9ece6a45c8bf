/*
 * Dagger factory for ThirdPartyApplicationLauncher; the binding is marked Singleton, and each
 * get() resolves the logger and delegates to provide.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SinkFactory implements Factory<ThirdPartyApplicationLauncher> {
  public final Provider<Logger2> loggerProvider;

  public SinkFactory(Provider<Logger2> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ThirdPartyApplicationLauncher get() {
    return provide(loggerProvider.get());
  }

  public static SinkFactory create(Provider<Logger2> loggerProvider) {
    return new SinkFactory(loggerProvider);
  }

  public static ThirdPartyApplicationLauncher provide(Logger2 logger) {
    // Constructs a new launcher on every call; this factory does not cache it.
    return new ThirdPartyApplicationLauncher(logger);
  }
}
