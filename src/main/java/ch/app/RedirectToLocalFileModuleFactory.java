/*
 * Dagger factory that binds RequestFilter to SecureBrowserModule.provideRedirectResolver. get()
 * resolves a LocalFileRedirectChecker and passes it with the module to provideRequestFilter;
 * because no scope is declared, each get() calls the module again.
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
public final class RedirectToLocalFileModuleFactory implements Factory<RequestFilter> {
  public final SecureBrowserModule module;

  public final Provider<LocalFileRedirectChecker> isRedirectToLocalFileProvider;

  public RedirectToLocalFileModuleFactory(SecureBrowserModule module,
      Provider<LocalFileRedirectChecker> isRedirectToLocalFileProvider) {
    this.module = module;
    this.isRedirectToLocalFileProvider = isRedirectToLocalFileProvider;
  }

  @Override
  public RequestFilter get() {
    return provideRequestFilter(module, isRedirectToLocalFileProvider.get());
  }

  public static RedirectToLocalFileModuleFactory create(SecureBrowserModule module,
      Provider<LocalFileRedirectChecker> isRedirectToLocalFileProvider) {
    return new RedirectToLocalFileModuleFactory(module, isRedirectToLocalFileProvider);
  }

  public static RequestFilter provideRequestFilter(SecureBrowserModule instance,
      LocalFileRedirectChecker isRedirectToLocalFile) {
    // The checker goes in and the module returns the RequestFilter to bind; a null return throws
    // NullPointerException here rather than reaching the code that asked for the filter.
    return Preconditions.checkNotNullFromProvides(instance.provideRedirectResolver(isRedirectToLocalFile));
  }
}
