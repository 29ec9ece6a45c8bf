package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope: every get() calls ConfigModule.provideConfigSource again and may return a different
 * ByteCipher.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigEncryptionFactory implements Factory<ByteCipher> {
  public final ConfigModule module;

  public final Provider<EncryptionWrapper> configEncryptionServiceProvider;

  public ConfigEncryptionFactory(ConfigModule module,
      Provider<EncryptionWrapper> configEncryptionServiceProvider) {
    this.module = module;
    this.configEncryptionServiceProvider = configEncryptionServiceProvider;
  }

  @Override
  public ByteCipher get() {
    return provideConfigEncryptionService(module, configEncryptionServiceProvider.get());
  }

  public static ConfigEncryptionFactory create(ConfigModule module,
      Provider<EncryptionWrapper> configEncryptionServiceProvider) {
    return new ConfigEncryptionFactory(module, configEncryptionServiceProvider);
  }

  public static ByteCipher provideConfigEncryptionService(ConfigModule instance,
      EncryptionWrapper configEncryptionService) {
    // This method's name differs from the module method it calls. A null result throws
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigSource(configEncryptionService));
  }
}
