/*
 * Dagger factory that turns a ConfigurationStore into a SecureBrowserConfig2 by calling
 * SecureBrowserModule's provideSecureBrowserConfiguration. On each get it takes the store from its
 * provider and passes it straight through.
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
public final class ConfigurationFactory implements Factory<SecureBrowserConfig2> {
  public final SecureBrowserModule module;

  public final Provider<ConfigurationStore> configurationProvider;

  public ConfigurationFactory(SecureBrowserModule module,
      Provider<ConfigurationStore> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SecureBrowserConfig2 get() {
    return provideConfiguration(module, configurationProvider.get());
  }

  public static ConfigurationFactory create(SecureBrowserModule module,
      Provider<ConfigurationStore> configurationProvider) {
    return new ConfigurationFactory(module, configurationProvider);
  }

  public static SecureBrowserConfig2 provideConfiguration(SecureBrowserModule module,
      ConfigurationStore apiService) {
    // The parameter named apiService receives the ConfigurationStore. A null result from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSecureBrowserConfiguration(apiService));
  }
}
