/*
 * Dagger factory that supplies SecureUriChecker through SecureBrowserModule.provideBrowserHandler,
 * given a ConfiguredUrlMatcher resolved on every get(). Without a scope value, each get() calls
 * the module method again. create and the constructor only store the module and provider.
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
public final class SecureUriCheckerFactory implements Factory<SecureUriChecker> {
  public final SecureBrowserModule secureBrowserModule;

  /**
   * Resolved lazily, only inside get() and never at construction.
   */
  public final Provider<ConfiguredUrlMatcher> secureBrowserConfigProvider;

  public SecureUriCheckerFactory(SecureBrowserModule secureBrowserModule,
      Provider<ConfiguredUrlMatcher> secureBrowserConfigProvider) {
    this.secureBrowserModule = secureBrowserModule;
    this.secureBrowserConfigProvider = secureBrowserConfigProvider;
  }

  @Override
  public SecureUriChecker get() {
    return newInstance(secureBrowserModule, secureBrowserConfigProvider.get());
  }

  public static SecureUriCheckerFactory create(SecureBrowserModule secureBrowserModule,
      Provider<ConfiguredUrlMatcher> secureBrowserConfigProvider) {
    return new SecureUriCheckerFactory(secureBrowserModule, secureBrowserConfigProvider);
  }

  public static SecureUriChecker newInstance(SecureBrowserModule secureBrowserModule,
      ConfiguredUrlMatcher secureBrowserConfig) {
    // checkNotNullFromProvides throws a NullPointerException when provideBrowserHandler returns
    // null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(secureBrowserModule.provideBrowserHandler(secureBrowserConfig));
  }
}
