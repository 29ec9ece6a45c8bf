/*
 * Dagger factory that yields a ByteCipher by passing an EncryptionWrapper to
 * ConfigurationModule.provideConfigSource. Each get() first pulls the wrapper from its provider
 * and then delegates to the static provider method. Dagger components can also call that method
 * directly, without a factory instance.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope: every get() calls ConfigurationModule.provideConfigSource again and may return a different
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
  public final ConfigurationModule module;

  public final Provider<EncryptionWrapper> configEncryptionServiceProvider;

  public ConfigEncryptionFactory(ConfigurationModule module,
      Provider<EncryptionWrapper> configEncryptionServiceProvider) {
    this.module = module;
    this.configEncryptionServiceProvider = configEncryptionServiceProvider;
  }

  @Override
  public ByteCipher get() {
    // The wrapper is fetched on every call, so the wrapper's own binding decides whether the same
    // EncryptionWrapper is reused.
    return provideConfigEncryptionService(module, configEncryptionServiceProvider.get());
  }

  public static ConfigEncryptionFactory create(ConfigurationModule module,
      Provider<EncryptionWrapper> configEncryptionServiceProvider) {
    return new ConfigEncryptionFactory(module, configEncryptionServiceProvider);
  }

  public static ByteCipher provideConfigEncryptionService(ConfigurationModule instance,
      EncryptionWrapper configEncryptionService) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null ByteCipher.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigSource(configEncryptionService));
  }
}
