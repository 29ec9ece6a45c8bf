/*
 * Dagger factory that builds a SecureBrowserPresenter by calling its constructor directly with
 * twenty dependencies, without going through SecureBrowserModule. Each get() resolves every
 * provider and creates a new presenter, since nothing here keeps the result, and the
 * ActivityScoped metadata does not change that at this level. Several inputs match types produced
 * by other factories in this package: SecureBrowserConfig by AppFactory and InitialParams by
 * InitialParamsFactory.
 */
package ch.secure.map.browser;

import ch.app.ConfigurationStore;
import ch.app.BuildTypeProvider;
import ch.app.WebViewSyncCookieManager;
import ch.app.ConfigStore;
import ch.app.DialogDataSource;
import ch.app.Logger2;
import ch.app.MessageRegistrar;
import ch.app.Messenger;
import ch.app.OfflineMessagePlugin;
import ch.app.ResourceIdResolver2;
import ch.app.ResourceReader2;
import ch.app.ScriptLoader;
import ch.app.SecureBrowserConfig;
import ch.app.SecureBrowserConfig2;
import ch.app.SpinnerConfiguration;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotations carry scope and qualifier data for Dagger and do not change what get() does.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecureBrowserPresenterFactory implements Factory<SecureBrowserPresenter> {
  // Twenty providers, one per constructor argument; names describe roles and do not always match
  // the types, e.g. networkService supplies a ResourceReader2 and orientationResolver a
  // ResourceIdResolver2.
  public final Provider<BuildTypeProvider> builderType;

  // A ConfigurationStore, a different type from the ConfigStore supplied by translation; the two
  // are not interchangeable.
  public final Provider<ConfigurationStore> configSource;

  public final Provider<SecureBrowserConfig> app;

  public final Provider<SecureBrowserConfig2> browserConfiguration;

  public final Provider<DialogDataSource> dialogService;

  // Supplies a GsonBuilder rather than a finished Gson instance.
  public final Provider<GsonBuilder> gsonBuilder;

  public final Provider<SecureBrowserContract.InitialParams> initialParams;

  public final Provider<Logger2> logger;

  public final Provider<MessageRegistrar> messageRegistrar;

  public final Provider<Messenger> messenger;

  public final Provider<OfflineMessagePlugin> networkPlugin;

  public final Provider<ResourceReader2> networkService;

  public final Provider<ResourceIdResolver2> orientationResolver;

  public final Provider<ScriptLoader> secureBrowserJavaScriptInjector;

  public final Provider<SpinnerConfiguration> spinnerConfiguration;

  public final Provider<ConfigStore> translation;

  public final Provider<UserAgentProvider> userAgent;

  public final Provider<SecureBrowserWebViewClient> webViewClient;

  public final Provider<UrlNavigator> navigator;

  public final Provider<WebViewSyncCookieManager> cookieManager;

  // Stores the providers only; no provider is queried until get() runs, so building the factory
  // creates no dependency.
  public SecureBrowserPresenterFactory(Provider<BuildTypeProvider> builderType,
      Provider<ConfigurationStore> configSource, Provider<SecureBrowserConfig> app,
      Provider<SecureBrowserConfig2> browserConfiguration,
      Provider<DialogDataSource> dialogService, Provider<GsonBuilder> gsonBuilder,
      Provider<SecureBrowserContract.InitialParams> initialParams, Provider<Logger2> logger,
      Provider<MessageRegistrar> messageRegistrar, Provider<Messenger> messenger,
      Provider<OfflineMessagePlugin> networkPlugin, Provider<ResourceReader2> networkService,
      Provider<ResourceIdResolver2> orientationResolver,
      Provider<ScriptLoader> secureBrowserJavaScriptInjector,
      Provider<SpinnerConfiguration> spinnerConfiguration, Provider<ConfigStore> translation,
      Provider<UserAgentProvider> userAgent, Provider<SecureBrowserWebViewClient> webViewClient,
      Provider<UrlNavigator> navigator, Provider<WebViewSyncCookieManager> cookieManager) {
    this.builderType = builderType;
    this.configSource = configSource;
    this.app = app;
    this.browserConfiguration = browserConfiguration;
    this.dialogService = dialogService;
    this.gsonBuilder = gsonBuilder;
    this.initialParams = initialParams;
    this.logger = logger;
    this.messageRegistrar = messageRegistrar;
    this.messenger = messenger;
    this.networkPlugin = networkPlugin;
    this.networkService = networkService;
    this.orientationResolver = orientationResolver;
    this.secureBrowserJavaScriptInjector = secureBrowserJavaScriptInjector;
    this.spinnerConfiguration = spinnerConfiguration;
    this.translation = translation;
    this.userAgent = userAgent;
    this.webViewClient = webViewClient;
    this.navigator = navigator;
    this.cookieManager = cookieManager;
  }

  @Override
  public SecureBrowserPresenter get() {
    // Resolves all twenty providers left to right in constructor order and only then builds the
    // presenter; if any provider throws, no presenter is created and the later providers are not
    // called.
    return provideSecureBrowserPresenter(builderType.get(), configSource.get(), app.get(), browserConfiguration.get(), dialogService.get(), gsonBuilder.get(), initialParams.get(), logger.get(), messageRegistrar.get(), messenger.get(), networkPlugin.get(), networkService.get(), orientationResolver.get(), secureBrowserJavaScriptInjector.get(), spinnerConfiguration.get(), translation.get(), userAgent.get(), webViewClient.get(), navigator.get(), cookieManager.get());
  }

  // Static equivalent of the constructor; arguments keep the same order, which also matches the
  // constructor of SecureBrowserPresenter.
  public static SecureBrowserPresenterFactory create(Provider<BuildTypeProvider> builderType,
      Provider<ConfigurationStore> configSource, Provider<SecureBrowserConfig> app,
      Provider<SecureBrowserConfig2> browserConfiguration,
      Provider<DialogDataSource> dialogService, Provider<GsonBuilder> gsonBuilder,
      Provider<SecureBrowserContract.InitialParams> initialParams, Provider<Logger2> logger,
      Provider<MessageRegistrar> messageRegistrar, Provider<Messenger> messenger,
      Provider<OfflineMessagePlugin> networkPlugin, Provider<ResourceReader2> networkService,
      Provider<ResourceIdResolver2> orientationResolver,
      Provider<ScriptLoader> secureBrowserJavaScriptInjector,
      Provider<SpinnerConfiguration> spinnerConfiguration, Provider<ConfigStore> translation,
      Provider<UserAgentProvider> userAgent, Provider<SecureBrowserWebViewClient> webViewClient,
      Provider<UrlNavigator> navigator, Provider<WebViewSyncCookieManager> cookieManager) {
    return new SecureBrowserPresenterFactory(builderType, configSource, app, browserConfiguration, dialogService, gsonBuilder, initialParams, logger, messageRegistrar, messenger, networkPlugin, networkService, orientationResolver, secureBrowserJavaScriptInjector, spinnerConfiguration, translation, userAgent, webViewClient, navigator, cookieManager);
  }

  // Creates the presenter without providers, for callers that already hold the dependencies.
  // Unlike the module-based factories there is no null check, because a constructor call cannot
  // yield null; null arguments are passed on unchanged.
  public static SecureBrowserPresenter provideSecureBrowserPresenter(
      BuildTypeProvider builderType, ConfigurationStore configSource, SecureBrowserConfig app,
      SecureBrowserConfig2 browserConfiguration, DialogDataSource dialogService,
      GsonBuilder gsonBuilder, SecureBrowserContract.InitialParams initialParams, Logger2 logger,
      MessageRegistrar messageRegistrar, Messenger messenger, OfflineMessagePlugin networkPlugin,
      ResourceReader2 networkService, ResourceIdResolver2 orientationResolver,
      ScriptLoader secureBrowserJavaScriptInjector, SpinnerConfiguration spinnerConfiguration,
      ConfigStore translation, UserAgentProvider userAgent, SecureBrowserWebViewClient webViewClient,
      UrlNavigator navigator, WebViewSyncCookieManager cookieManager) {
    // Argument order here must match SecureBrowserPresenter's constructor. Adding a dependency
    // needs a new field, constructor and create parameter, and a new argument in get(), in this
    // method's signature and in this call.
    return new SecureBrowserPresenter(builderType, configSource, app, browserConfiguration, dialogService, gsonBuilder, initialParams, logger, messageRegistrar, messenger, networkPlugin, networkService, orientationResolver, secureBrowserJavaScriptInjector, spinnerConfiguration, translation, userAgent, webViewClient, navigator, cookieManager);
  }
}
