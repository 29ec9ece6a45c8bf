/*
 * Dagger factory that obtains a JsonMessage from ConfigurationModule.provideConfigurationWriter,
 * passing it a ConfigurationProvider drawn from its provider on each get().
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
public final class EndpointFactory implements Factory<JsonMessage> {
  /**
   * The module instance whose method does the actual building; the factory keeps no other state.
   */
  public final ConfigurationModule module;

  public final Provider<ConfigurationProvider> configurationProvider;

  public EndpointFactory(ConfigurationModule module,
      Provider<ConfigurationProvider> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public JsonMessage get() {
    return provideEndpoint(module, configurationProvider.get());
  }

  public static EndpointFactory create(ConfigurationModule module,
      Provider<ConfigurationProvider> configurationProvider) {
    return new EndpointFactory(module, configurationProvider);
  }

  public static JsonMessage provideEndpoint(ConfigurationModule instance,
      ConfigurationProvider configurationProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationWriter(configurationProvider));
  }
}
