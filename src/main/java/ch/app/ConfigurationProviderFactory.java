/*
 * Dagger factory that creates a SpinnerConfiguration from the ConfigurationStore through
 * SecureBrowserModule.provideSpinnerConfiguration. get() resolves the store provider on each call
 * and delegates to the static provideInstance, while create() and the constructor only keep the
 * module and provider.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationProviderFactory implements Factory<SpinnerConfiguration> {
  public final SecureBrowserModule module;

  public final Provider<ConfigurationStore> configurationProvider;

  public ConfigurationProviderFactory(SecureBrowserModule module,
      Provider<ConfigurationStore> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SpinnerConfiguration get() {
    return provideInstance(module, configurationProvider.get());
  }

  public static ConfigurationProviderFactory create(SecureBrowserModule module,
      Provider<ConfigurationStore> configurationProvider) {
    return new ConfigurationProviderFactory(module, configurationProvider);
  }

  public static SpinnerConfiguration provideInstance(SecureBrowserModule instance,
      ConfigurationStore configurationProvider) {
    // A null result from the module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideSpinnerConfiguration(configurationProvider));
  }
}
