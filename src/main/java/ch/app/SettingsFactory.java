/*
 * Dagger factory that builds a TranslationServiceImpl from the Application, a ConfigurationStore,
 * a ByteTransform, a BinaryPayload and a LocaleContextWrapper. get resolves all five providers on
 * each call and passes them to newInstance, so every get creates a new instance. The Singleton
 * scope recorded in ScopeMetadata is not applied inside this class.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata(
    value = "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
public final class SettingsFactory implements Factory<TranslationServiceImpl> {
  public final Provider<Application> applicationProvider;

  /**
   * Holds the ConfigurationStore provider, and its value feeds the constructor's provider
   * parameter.
   */
  public final Provider<ConfigurationStore> providerProvider;

  public final Provider<ByteTransform> encryptionServiceProvider;

  /**
   * Supplies the BinaryPayload that is passed to the constructor as settings.
   */
  public final Provider<BinaryPayload> settingsProvider;

  public final Provider<LocaleContextWrapper> localeProvider;

  public SettingsFactory(Provider<Application> applicationProvider,
      Provider<ConfigurationStore> providerProvider,
      Provider<ByteTransform> encryptionServiceProvider,
      Provider<BinaryPayload> settingsProvider, Provider<LocaleContextWrapper> localeProvider) {
    this.applicationProvider = applicationProvider;
    this.providerProvider = providerProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.settingsProvider = settingsProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public TranslationServiceImpl get() {
    return newInstance(applicationProvider.get(), providerProvider.get(), encryptionServiceProvider.get(), settingsProvider.get(), localeProvider.get());
  }

  public static SettingsFactory create(Provider<Application> applicationProvider,
      Provider<ConfigurationStore> providerProvider,
      Provider<ByteTransform> encryptionServiceProvider,
      Provider<BinaryPayload> settingsProvider, Provider<LocaleContextWrapper> localeProvider) {
    return new SettingsFactory(applicationProvider, providerProvider, encryptionServiceProvider, settingsProvider, localeProvider);
  }

  public static TranslationServiceImpl newInstance(Application application,
      ConfigurationStore provider, ByteTransform encryptionService, BinaryPayload settings,
      LocaleContextWrapper localeProvider) {
    // Arguments reach the constructor in the same order as this method's parameters, without null
    // checks.
    return new TranslationServiceImpl(application, provider, encryptionService, settings, localeProvider);
  }
}
