/*
 * Builds a SecureBrowserNavigator from four dependencies: browser configuration, a hardening
 * provider, a URI checker and a logger. create only stores the providers; get pulls one value from
 * each, in constructor order, and hands them to newInstance, so every get call produces a new
 * navigator.
 */
package ch.app;

import ch.secure.map.browser.SecureBrowserNavigator;
import ch.clx.map.hardening.IHardeningProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowserFactory3 implements Factory<SecureBrowserNavigator> {
  public final Provider<SecureBrowserConfig2> configurationProvider;

  public final Provider<IHardeningProvider> hardeningProvider;

  /**
   * Supplies the SecureUriChecker passed as the navigator's third constructor argument.
   */
  public final Provider<SecureUriChecker> isInSecureBrowserConfigProvider;

  public final Provider<Logger2> loggerProvider;

  public BrowserFactory3(Provider<SecureBrowserConfig2> configurationProvider,
      Provider<IHardeningProvider> hardeningProvider,
      Provider<SecureUriChecker> isInSecureBrowserConfigProvider,
      Provider<Logger2> loggerProvider) {
    this.configurationProvider = configurationProvider;
    this.hardeningProvider = hardeningProvider;
    this.isInSecureBrowserConfigProvider = isInSecureBrowserConfigProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SecureBrowserNavigator get() {
    // Providers are asked in argument order; if one throws, the later ones are not called and no
    // navigator is built.
    return newInstance(configurationProvider.get(), hardeningProvider.get(), isInSecureBrowserConfigProvider.get(), loggerProvider.get());
  }

  public static BrowserFactory3 create(
      Provider<SecureBrowserConfig2> configurationProvider,
      Provider<IHardeningProvider> hardeningProvider,
      Provider<SecureUriChecker> isInSecureBrowserConfigProvider,
      Provider<Logger2> loggerProvider) {
    return new BrowserFactory3(configurationProvider, hardeningProvider, isInSecureBrowserConfigProvider, loggerProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the four values.
   */
  public static SecureBrowserNavigator newInstance(SecureBrowserConfig2 configuration,
      IHardeningProvider hardeningProvider, SecureUriChecker isInSecureBrowserConfig,
      Logger2 logger) {
    return new SecureBrowserNavigator(configuration, hardeningProvider, isInSecureBrowserConfig, logger);
  }
}
