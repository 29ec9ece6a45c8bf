/*
 * Dagger factory that assembles a FileLogWriter from five dependencies: an EventDao, a
 * CipherEngine, a CoroutineScopeProvider, a FileLogger and a HardeningConfig. Each Provider is
 * stored at construction and resolved only inside get(). The binding is unscoped, so every get()
 * resolves all five providers again and constructs a separate FileLogWriter. create wraps the
 * providers in a new factory, while newInstance takes already-resolved values for direct
 * construction.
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
public final class LogsManagerFactory implements Factory<FileLogWriter> {
  public final Provider<EventDao> logsDaoProvider;

  public final Provider<CipherEngine> encryptionServiceProvider;

  /**
   * Provides the CoroutineScopeProvider object itself, which FileLogWriter receives, not a
   * CoroutineScope.
   */
  public final Provider<CoroutineScopeProvider> logsCoroutineScopeProvider;

  public final Provider<FileLogger> logsToFileServiceProvider;

  public final Provider<HardeningConfig> hardeningSettingsProvider;

  public LogsManagerFactory(Provider<EventDao> logsDaoProvider,
      Provider<CipherEngine> encryptionServiceProvider,
      Provider<CoroutineScopeProvider> logsCoroutineScopeProvider,
      Provider<FileLogger> logsToFileServiceProvider,
      Provider<HardeningConfig> hardeningSettingsProvider) {
    this.logsDaoProvider = logsDaoProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.logsCoroutineScopeProvider = logsCoroutineScopeProvider;
    this.logsToFileServiceProvider = logsToFileServiceProvider;
    this.hardeningSettingsProvider = hardeningSettingsProvider;
  }

  @Override
  public FileLogWriter get() {
    // Resolves in constructor order: DAO, cipher engine, scope provider, file logger, hardening
    // settings. The first provider that throws aborts construction.
    return newInstance(logsDaoProvider.get(), encryptionServiceProvider.get(), logsCoroutineScopeProvider.get(), logsToFileServiceProvider.get(), hardeningSettingsProvider.get());
  }

  public static LogsManagerFactory create(Provider<EventDao> logsDaoProvider,
      Provider<CipherEngine> encryptionServiceProvider,
      Provider<CoroutineScopeProvider> logsCoroutineScopeProvider,
      Provider<FileLogger> logsToFileServiceProvider,
      Provider<HardeningConfig> hardeningSettingsProvider) {
    return new LogsManagerFactory(logsDaoProvider, encryptionServiceProvider, logsCoroutineScopeProvider, logsToFileServiceProvider, hardeningSettingsProvider);
  }

  public static FileLogWriter newInstance(EventDao logDao,
      CipherEngine encryptionService, CoroutineScopeProvider logsCoroutineScopeProvider,
      FileLogger logsToFileService, HardeningConfig hardeningSettings) {
    // Arguments go to the FileLogWriter constructor in the order received, and this method adds no
    // null checks of its own.
    return new FileLogWriter(logDao, encryptionService, logsCoroutineScopeProvider, logsToFileService, hardeningSettings);
  }
}
