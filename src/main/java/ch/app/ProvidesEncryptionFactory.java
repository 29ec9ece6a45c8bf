/*
 * Dagger factory that binds Credentials by passing an EncryptionConfig to
 * EncryptionModule.provideEncryptionSettings. Its metadata names the Singleton scope, but get()
 * itself calls the module on every call, so single-instance behaviour depends on the component
 * that wraps this factory.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProvidesEncryptionFactory implements Factory<Credentials> {
  public final EncryptionModule module;

  public final Provider<EncryptionConfig> encryptionSettingsProvider;

  public ProvidesEncryptionFactory(EncryptionModule module,
      Provider<EncryptionConfig> encryptionSettingsProvider) {
    this.module = module;
    this.encryptionSettingsProvider = encryptionSettingsProvider;
  }

  @Override
  public Credentials get() {
    return provideEncryption(module, encryptionSettingsProvider.get());
  }

  public static ProvidesEncryptionFactory create(EncryptionModule module,
      Provider<EncryptionConfig> encryptionSettingsProvider) {
    return new ProvidesEncryptionFactory(module, encryptionSettingsProvider);
  }

  public static Credentials provideEncryption(EncryptionModule instance,
      EncryptionConfig encryptionSettings) {
    // Rejects a null from the module with NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptionSettings(encryptionSettings));
  }
}
