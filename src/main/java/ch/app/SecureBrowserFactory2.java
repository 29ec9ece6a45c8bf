/*
 * Dagger factory that exposes a SecureBrowserNavigator as a UrlNavigator. get fetches a navigator
 * from navigatorProvider on every call and passes it, with the SecureBrowserModule, to
 * provideBrowser, which returns the result of the module's provideBrowserNavigator. The static
 * create and provideBrowser let a component build the factory or reach the module method directly.
 */
package ch.app;

import ch.secure.map.browser.SecureBrowserNavigator;
import ch.secure.map.browser.UrlNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureBrowserFactory2 implements Factory<UrlNavigator> {
  public final SecureBrowserModule module;

  public final Provider<SecureBrowserNavigator> navigatorProvider;

  public SecureBrowserFactory2(SecureBrowserModule module,
      Provider<SecureBrowserNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public UrlNavigator get() {
    return provideBrowser(module, navigatorProvider.get());
  }

  public static SecureBrowserFactory2 create(SecureBrowserModule module,
      Provider<SecureBrowserNavigator> navigatorProvider) {
    return new SecureBrowserFactory2(module, navigatorProvider);
  }

  public static UrlNavigator provideBrowser(SecureBrowserModule instance,
      SecureBrowserNavigator browser) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBrowserNavigator(browser));
  }
}
