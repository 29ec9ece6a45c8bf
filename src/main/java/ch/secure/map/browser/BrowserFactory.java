/*
 * Dagger factory that builds the SecureWebViewModel by resolving six dependencies and passing them
 * to SecureBrowserModule.provideAppConfig. Some field and parameter names differ from their types:
 * translationProvider supplies a ConfigStore and httpHeaderServiceProvider supplies a
 * KeyValueStore, so follow the types when rewiring. create and the constructor are
 * interchangeable, and provideBrowser is the static entry that makes the actual module call.
 */
package ch.secure.map.browser;

import ch.app.ConfigStore;
import ch.app.KeyValueStore;
import ch.app.BuildTypeProvider;
import ch.app.SecureBrowserConfig2;
import ch.app.SecureWebViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowserFactory implements Factory<SecureWebViewModel> {
  // Module instance used on every call; apart from the providers the factory holds no other state.
  public final SecureBrowserModule module;

  public final Provider<BuildTypeProvider> builderTypeProvider;

  public final Provider<SecureBrowserConfig2> configurationProvider;

  public final Provider<SecureBrowserContract.InitialParams> initialParamsProvider;

  public final Provider<KeyValueStore> httpHeaderServiceProvider;

  public final Provider<ConfigStore> translationProvider;

  public final Provider<UserAgentProvider> userAgentProvider;

  public BrowserFactory(SecureBrowserModule module,
      Provider<BuildTypeProvider> builderTypeProvider,
      Provider<SecureBrowserConfig2> configurationProvider,
      Provider<SecureBrowserContract.InitialParams> initialParamsProvider,
      Provider<KeyValueStore> httpHeaderServiceProvider,
      Provider<ConfigStore> translationProvider, Provider<UserAgentProvider> userAgentProvider) {
    this.module = module;
    this.builderTypeProvider = builderTypeProvider;
    this.configurationProvider = configurationProvider;
    this.initialParamsProvider = initialParamsProvider;
    this.httpHeaderServiceProvider = httpHeaderServiceProvider;
    this.translationProvider = translationProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public SecureWebViewModel get() {
    // Each get() resolves all six providers left to right before the module runs. If any provider
    // throws, nothing is built, and no result is cached here.
    return provideBrowser(module, builderTypeProvider.get(), configurationProvider.get(), initialParamsProvider.get(), httpHeaderServiceProvider.get(), translationProvider.get(), userAgentProvider.get());
  }

  public static BrowserFactory create(SecureBrowserModule module,
      Provider<BuildTypeProvider> builderTypeProvider,
      Provider<SecureBrowserConfig2> configurationProvider,
      Provider<SecureBrowserContract.InitialParams> initialParamsProvider,
      Provider<KeyValueStore> httpHeaderServiceProvider,
      Provider<ConfigStore> translationProvider, Provider<UserAgentProvider> userAgentProvider) {
    return new BrowserFactory(module, builderTypeProvider, configurationProvider, initialParamsProvider, httpHeaderServiceProvider, translationProvider, userAgentProvider);
  }

  public static SecureWebViewModel provideBrowser(SecureBrowserModule instance,
      BuildTypeProvider builderTypeProvider, SecureBrowserConfig2 configuration,
      SecureBrowserContract.InitialParams initialParams, KeyValueStore httpHeaderService,
      ConfigStore translationProvider, UserAgentProvider userAgentProvider) {
    // The six arguments arrive in the order provideAppConfig declares them, and a null result
    // makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfig(builderTypeProvider, configuration, initialParams, httpHeaderService, translationProvider, userAgentProvider));
  }
}
