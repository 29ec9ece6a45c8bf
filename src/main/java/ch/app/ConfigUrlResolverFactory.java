/*
 * Dagger factory that constructs a TrustedUrlOrientationProvider itself from a
 * SecureBrowserConfig2, DeviceProperties and a UriResolver, each pulled from its provider on every
 * get. No module method sits in between, so there is no null check on the result. Each get returns
 * a new object.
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
public final class ConfigUrlResolverFactory implements Factory<TrustedUrlOrientationProvider> {
  public final Provider<SecureBrowserConfig2> configurationProvider;

  public final Provider<DeviceProperties> devicePropertiesProvider;

  public final Provider<UriResolver> uriParserProvider;

  public ConfigUrlResolverFactory(Provider<SecureBrowserConfig2> configurationProvider,
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<UriResolver> uriParserProvider) {
    this.configurationProvider = configurationProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public TrustedUrlOrientationProvider get() {
    // Providers are read in argument order: configuration, then device properties, then URI
    // resolver.
    return newInstance(configurationProvider.get(), devicePropertiesProvider.get(), uriParserProvider.get());
  }

  public static ConfigUrlResolverFactory create(
      Provider<SecureBrowserConfig2> configurationProvider,
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<UriResolver> uriParserProvider) {
    return new ConfigUrlResolverFactory(configurationProvider, devicePropertiesProvider, uriParserProvider);
  }

  /**
   * Builds the object without a factory instance when the three dependencies are already at hand.
   */
  public static TrustedUrlOrientationProvider newInstance(SecureBrowserConfig2 configuration,
      DeviceProperties deviceProperties, UriResolver uriParser) {
    return new TrustedUrlOrientationProvider(configuration, deviceProperties, uriParser);
  }
}
