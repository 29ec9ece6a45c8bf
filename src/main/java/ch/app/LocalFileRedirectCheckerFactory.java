/*
 * Dagger-generated factory that builds a new LocalFileRedirectChecker around a
 * SecureBrowserConfig2 resolved from its provider on every get(). The constructor and create()
 * only store the provider, and newInstance can be called directly with a configuration already in
 * hand.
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
public final class LocalFileRedirectCheckerFactory implements Factory<LocalFileRedirectChecker> {
  public final Provider<SecureBrowserConfig2> configurationProvider;

  public LocalFileRedirectCheckerFactory(Provider<SecureBrowserConfig2> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public LocalFileRedirectChecker get() {
    return newInstance(configurationProvider.get());
  }

  public static LocalFileRedirectCheckerFactory create(Provider<SecureBrowserConfig2> configurationProvider) {
    return new LocalFileRedirectCheckerFactory(configurationProvider);
  }

  public static LocalFileRedirectChecker newInstance(SecureBrowserConfig2 configuration) {
    return new LocalFileRedirectChecker(configuration);
  }
}
