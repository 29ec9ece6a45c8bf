/*
 * Dagger factory that, despite its name, produces a StorageMigrator from a Logger2, a NameResolver
 * and a CipherProvider. Callers use create and get, or newInstance with ready values; the scope
 * metadata is empty and no result is cached.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggerFactory implements Factory<StorageMigrator> {
  public final Provider<Logger2> loggerProvider;

  public final Provider<NameResolver> secretGeneratorProvider;

  public final Provider<CipherProvider> hashServiceProvider;

  public LoggerFactory(Provider<Logger2> loggerProvider,
      Provider<NameResolver> secretGeneratorProvider,
      Provider<CipherProvider> hashServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.secretGeneratorProvider = secretGeneratorProvider;
    this.hashServiceProvider = hashServiceProvider;
  }

  @Override
  public StorageMigrator get() {
    // Resolves the three providers in order on each call and returns a new migrator.
    return newInstance(loggerProvider.get(), secretGeneratorProvider.get(), hashServiceProvider.get());
  }

  public static LoggerFactory create(Provider<Logger2> loggerProvider,
      Provider<NameResolver> secretGeneratorProvider,
      Provider<CipherProvider> hashServiceProvider) {
    return new LoggerFactory(loggerProvider, secretGeneratorProvider, hashServiceProvider);
  }

  public static StorageMigrator newInstance(Logger2 logger, NameResolver secretGenerator,
      CipherProvider hashService) {
    // Passes the logger, resolver and cipher provider positionally to the migrator's constructor.
    return new StorageMigrator(logger, secretGenerator, hashService);
  }
}
