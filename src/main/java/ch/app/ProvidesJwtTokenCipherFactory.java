/*
 * Dagger factory that constructs a JwtTokenCipher directly from a CipherEngine and a Logger2, with
 * no module in between. Each get() resolves both providers and builds a new cipher object; create
 * only captures the providers.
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
public final class ProvidesJwtTokenCipherFactory implements Factory<JwtTokenCipher> {
  public final Provider<CipherEngine> cipherEngineProvider;

  public final Provider<Logger2> loggerProvider;

  public ProvidesJwtTokenCipherFactory(Provider<CipherEngine> cipherEngineProvider,
      Provider<Logger2> loggerProvider) {
    this.cipherEngineProvider = cipherEngineProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public JwtTokenCipher get() {
    return provideJwtTokenCipher(cipherEngineProvider.get(), loggerProvider.get());
  }

  public static ProvidesJwtTokenCipherFactory create(Provider<CipherEngine> cipherEngineProvider,
      Provider<Logger2> loggerProvider) {
    return new ProvidesJwtTokenCipherFactory(cipherEngineProvider, loggerProvider);
  }

  /**
   * No null check is needed because a constructor call cannot return null, unlike the
   * module-backed factories.
   */
  public static JwtTokenCipher provideJwtTokenCipher(CipherEngine cipherEngine, Logger2 logger) {
    return new JwtTokenCipher(cipherEngine, logger);
  }
}
