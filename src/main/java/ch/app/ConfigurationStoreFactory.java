/*
 * Dagger factory that obtains a ConfigurationStore from
 * ConfigurationModule.provideConfigurationReader, giving it a ConfigurationProvider resolved on
 * each get() call. The empty ScopeMetadata marks the binding as unscoped, and this factory caches
 * nothing between calls.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigurationStoreFactory implements Factory<ConfigurationStore> {
  public final ConfigurationModule module;

  public final Provider<ConfigurationProvider> configurationProvider;

  public ConfigurationStoreFactory(ConfigurationModule module, Provider<ConfigurationProvider> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ConfigurationStore get() {
    return provideConfigurationStore(module, configurationProvider.get());
  }

  public static ConfigurationStoreFactory create(ConfigurationModule module,
      Provider<ConfigurationProvider> configurationProvider) {
    return new ConfigurationStoreFactory(module, configurationProvider);
  }

  public static ConfigurationStore provideConfigurationStore(ConfigurationModule instance,
      ConfigurationProvider configurationProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null store never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationReader(configurationProvider));
  }
}
