/*
 * Builds a ConfiguredUrlMatcher from a SecureBrowserConfig2. create stores the provider, and each
 * get fetches the configuration and constructs a new matcher through newInstance.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationBasedFactory implements Factory<ConfiguredUrlMatcher> {
  public final Provider<SecureBrowserConfig2> configurationProvider;

  public ConfigurationBasedFactory(Provider<SecureBrowserConfig2> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ConfiguredUrlMatcher get() {
    // The configuration is read at get time, so a matcher reflects what the provider returns then,
    // not when the factory was created.
    return newInstance(configurationProvider.get());
  }

  public static ConfigurationBasedFactory create(
      Provider<SecureBrowserConfig2> configurationProvider) {
    return new ConfigurationBasedFactory(configurationProvider);
  }

  public static ConfiguredUrlMatcher newInstance(SecureBrowserConfig2 configuration) {
    return new ConfiguredUrlMatcher(configuration);
  }
}
