/*
 * Dagger factory that derives the browser's InitialParams from the hosting FragmentActivity
 * through SecureBrowserModule.provideBrowserParams. AppFactory, BrowserFactory and
 * SecureBrowserPresenterFactory each take a Provider of the InitialParams type produced here.
 */
package ch.secure.map.browser;

import androidx.fragment.app.FragmentActivity;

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
public final class InitialParamsFactory implements Factory<SecureBrowserContract.InitialParams> {
  public final SecureBrowserModule module;

  public final Provider<FragmentActivity> secureBrowserActivityProvider;

  public InitialParamsFactory(SecureBrowserModule module,
      Provider<FragmentActivity> secureBrowserActivityProvider) {
    this.module = module;
    this.secureBrowserActivityProvider = secureBrowserActivityProvider;
  }

  @Override
  public SecureBrowserContract.InitialParams get() {
    // Fetches the activity from its provider on every call, so each get() asks the module again
    // rather than reusing earlier params.
    return provideInitialParams(module, secureBrowserActivityProvider.get());
  }

  public static InitialParamsFactory create(SecureBrowserModule module,
      Provider<FragmentActivity> secureBrowserActivityProvider) {
    return new InitialParamsFactory(module, secureBrowserActivityProvider);
  }

  public static SecureBrowserContract.InitialParams provideInitialParams(SecureBrowserModule module,
      FragmentActivity secureBrowserActivity) {
    // Throws NullPointerException if provideBrowserParams returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBrowserParams(secureBrowserActivity));
  }
}
