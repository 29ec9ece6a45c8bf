/*
 * Dagger factory that yields a SecureBrowserConfig by handing the activity's InitialParams and a
 * UrlNavigator to SecureBrowserModule.provideSecureBrowserApp. get() pulls both dependencies from
 * their providers on every call, and the static provideApp makes the module call, so it can also
 * be invoked directly. The ActivityScoped metadata is only a marker here; this class keeps no
 * instance between calls.
 */
package ch.secure.map.browser;

import ch.app.SecureBrowserConfig;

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
public final class AppFactory implements Factory<SecureBrowserConfig> {
  public final SecureBrowserModule module;

  public final Provider<SecureBrowserContract.InitialParams> initialParamsProvider;

  public final Provider<UrlNavigator> navigatorProvider;

  public AppFactory(SecureBrowserModule module,
      Provider<SecureBrowserContract.InitialParams> initialParamsProvider,
      Provider<UrlNavigator> navigatorProvider) {
    this.module = module;
    this.initialParamsProvider = initialParamsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SecureBrowserConfig get() {
    return provideApp(module, initialParamsProvider.get(), navigatorProvider.get());
  }

  public static AppFactory create(SecureBrowserModule module,
      Provider<SecureBrowserContract.InitialParams> initialParamsProvider,
      Provider<UrlNavigator> navigatorProvider) {
    return new AppFactory(module, initialParamsProvider, navigatorProvider);
  }

  public static SecureBrowserConfig provideApp(SecureBrowserModule module,
      SecureBrowserContract.InitialParams initialParams, UrlNavigator navigator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null config fails here instead of later.
    return Preconditions.checkNotNullFromProvides(module.provideSecureBrowserApp(initialParams, navigator));
  }
}
