/*
 * Supplies a ValidationService by delegating to ConfigurationModule.provideConfigurationUpdater.
 * get resolves the ConfigurationManager provider anew on each call and passes the result to the
 * static provideConfiguration. That method calls the module and rejects a null result. The factory
 * has no scope, so it caches nothing between calls.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationSourceFactory implements Factory<ValidationService> {
  public final ConfigurationModule module;

  public final Provider<ConfigurationManager> configurationUpdaterProvider;

  public ConfigurationSourceFactory(ConfigurationModule module,
      Provider<ConfigurationManager> configurationUpdaterProvider) {
    this.module = module;
    this.configurationUpdaterProvider = configurationUpdaterProvider;
  }

  @Override
  public ValidationService get() {
    // The manager is fetched from its provider first, and then the module method runs with it.
    return provideConfiguration(module, configurationUpdaterProvider.get());
  }

  public static ConfigurationSourceFactory create(ConfigurationModule module,
      Provider<ConfigurationManager> configurationUpdaterProvider) {
    return new ConfigurationSourceFactory(module, configurationUpdaterProvider);
  }

  public static ValidationService provideConfiguration(ConfigurationModule instance,
      ConfigurationManager configurationUpdaterProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationUpdater(configurationUpdaterProvider));
  }
}
