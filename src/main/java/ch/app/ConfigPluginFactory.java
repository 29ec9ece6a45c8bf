/*
 * Dagger factory that supplies a Plugin by passing a ConfigurationMessageRegistrar from its
 * provider to ConfigurationModule.provideConfigurationPlugin.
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
public final class ConfigPluginFactory implements Factory<Plugin> {
  public final ConfigurationModule module;

  public final Provider<ConfigurationMessageRegistrar> configurationPluginProvider;

  public ConfigPluginFactory(ConfigurationModule module,
      Provider<ConfigurationMessageRegistrar> configurationPluginProvider) {
    this.module = module;
    this.configurationPluginProvider = configurationPluginProvider;
  }

  @Override
  public Plugin get() {
    // The registrar is requested from its provider on every call. ScopeMetadata records no scope,
    // so the module is asked anew each time and this factory keeps no instance.
    return provideInstance(module, configurationPluginProvider.get());
  }

  public static ConfigPluginFactory create(ConfigurationModule module,
      Provider<ConfigurationMessageRegistrar> configurationPluginProvider) {
    return new ConfigPluginFactory(module, configurationPluginProvider);
  }

  public static Plugin provideInstance(ConfigurationModule module,
      ConfigurationMessageRegistrar configurationPlugin) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of handing null to an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideConfigurationPlugin(configurationPlugin));
  }
}
