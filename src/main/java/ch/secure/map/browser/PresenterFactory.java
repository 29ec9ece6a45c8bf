/*
 * Dagger factory that exposes a concrete SecureBrowserPresenter as the
 * SecureBrowserContract.SecureBrowserPresenter interface by passing it through
 * SecureBrowserModule.provideBrowserPresenter. SecureBrowserPresenterFactory in this package
 * builds that concrete type, and SecureBrowserActivityMembersInjector takes the interface type for
 * the activity's presenter field.
 */
package ch.secure.map.browser;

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
public final class PresenterFactory implements Factory<SecureBrowserContract.SecureBrowserPresenter> {
  public final SecureBrowserModule module;

  public final Provider<SecureBrowserPresenter> secureBrowserPresenterProvider;

  public PresenterFactory(SecureBrowserModule module,
      Provider<SecureBrowserPresenter> secureBrowserPresenterProvider) {
    this.module = module;
    this.secureBrowserPresenterProvider = secureBrowserPresenterProvider;
  }

  @Override
  public SecureBrowserContract.SecureBrowserPresenter get() {
    // The concrete presenter is obtained first and then handed to the module; whether this gives a
    // fresh presenter depends on that provider.
    return providePresenter(module, secureBrowserPresenterProvider.get());
  }

  public static PresenterFactory create(SecureBrowserModule module,
      Provider<SecureBrowserPresenter> secureBrowserPresenterProvider) {
    return new PresenterFactory(module, secureBrowserPresenterProvider);
  }

  public static SecureBrowserContract.SecureBrowserPresenter providePresenter(
      SecureBrowserModule module, SecureBrowserPresenter secureBrowserPresenter) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideBrowserPresenter(secureBrowserPresenter));
  }
}
