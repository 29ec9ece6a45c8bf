/*
 * Builds a SecureBrowserWebViewClient from ten dependencies, each held as a Provider. get resolves
 * all ten providers in parameter order and passes the values to newInstance, which calls the
 * client's constructor with the same argument order. create and the constructor only store
 * providers, so nothing is resolved until get runs. The scope annotation records an activity
 * scope, but get itself constructs a new client on each call, so any reuse within an activity
 * comes from the component that wraps this factory.
 */
package ch.app;

import ch.secure.map.browser.SecureBrowserWebViewClient;
import ch.secure.map.browser.UrlNavigator;
import ch.clx.map.hardening.IHardeningProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class BrowserFactory2 implements Factory<SecureBrowserWebViewClient> {
  /**
   * Supplies the SecureBrowserConfig passed as the client's first constructor argument.
   */
  public final Provider<SecureBrowserConfig> appProvider;

  public final Provider<RequestInterceptor> assetLoaderProvider;

  public final Provider<TaskExecutor> dispatcherProvider;

  public final Provider<IHardeningProvider> hardeningProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<UrlNavigator> navigatorProvider;

  public final Provider<UriResolver> uriParserProvider;

  public final Provider<UriResolver2> urlHandlerProvider;

  public final Provider<SecureUriChecker> isInSecureBrowserConfigProvider;

  public final Provider<RequestFilter> isRedirectToLocalFileProvider;

  public BrowserFactory2(Provider<SecureBrowserConfig> appProvider,
      Provider<RequestInterceptor> assetLoaderProvider,
      Provider<TaskExecutor> dispatcherProvider,
      Provider<IHardeningProvider> hardeningProvider,
      Provider<Logger2> loggerProvider,
      Provider<UrlNavigator> navigatorProvider,
      Provider<UriResolver> uriParserProvider,
      Provider<UriResolver2> urlHandlerProvider,
      Provider<SecureUriChecker> isInSecureBrowserConfigProvider,
      Provider<RequestFilter> isRedirectToLocalFileProvider) {
    this.appProvider = appProvider;
    this.assetLoaderProvider = assetLoaderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.hardeningProvider = hardeningProvider;
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.uriParserProvider = uriParserProvider;
    this.urlHandlerProvider = urlHandlerProvider;
    this.isInSecureBrowserConfigProvider = isInSecureBrowserConfigProvider;
    this.isRedirectToLocalFileProvider = isRedirectToLocalFileProvider;
  }

  @Override
  public SecureBrowserWebViewClient get() {
    // Every provider is called on each get, so each new client receives whatever those providers
    // return at that moment.
    return newInstance(appProvider.get(), assetLoaderProvider.get(), dispatcherProvider.get(), hardeningProvider.get(), loggerProvider.get(), navigatorProvider.get(), uriParserProvider.get(), urlHandlerProvider.get(), isInSecureBrowserConfigProvider.get(), isRedirectToLocalFileProvider.get());
  }

  public static BrowserFactory2 create(Provider<SecureBrowserConfig> appProvider,
      Provider<RequestInterceptor> assetLoaderProvider,
      Provider<TaskExecutor> dispatcherProvider,
      Provider<IHardeningProvider> hardeningProvider,
      Provider<Logger2> loggerProvider,
      Provider<UrlNavigator> navigatorProvider,
      Provider<UriResolver> uriParserProvider,
      Provider<UriResolver2> urlHandlerProvider,
      Provider<SecureUriChecker> isInSecureBrowserConfigProvider,
      Provider<RequestFilter> isRedirectToLocalFileProvider) {
    // Returns a new factory on every call; unlike the dependency-free factories, there is no
    // shared instance because the providers differ per caller.
    return new BrowserFactory2(appProvider, assetLoaderProvider, dispatcherProvider, hardeningProvider, loggerProvider, navigatorProvider, uriParserProvider, urlHandlerProvider, isInSecureBrowserConfigProvider, isRedirectToLocalFileProvider);
  }

  /**
   * Static construction path usable without providers; it forwards its arguments unchanged and in
   * the same order to the SecureBrowserWebViewClient constructor.
   */
  public static SecureBrowserWebViewClient newInstance(SecureBrowserConfig app,
      RequestInterceptor assetLoader, TaskExecutor dispatcher,
      IHardeningProvider hardeningProvider, Logger2 logger, UrlNavigator navigator,
      UriResolver uriParser, UriResolver2 urlHandler, SecureUriChecker isInSecureBrowserConfig,
      RequestFilter isRedirectToLocalFile) {
    return new SecureBrowserWebViewClient(app, assetLoader, dispatcher, hardeningProvider, logger, navigator, uriParser, urlHandler, isInSecureBrowserConfig, isRedirectToLocalFile);
  }
}
