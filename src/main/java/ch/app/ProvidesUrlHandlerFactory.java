/*
 * Dagger factory that binds UriResolver2 by passing a UrlResolver to
 * SecureBrowserModule.provideUrlHandler. get() resolves the UrlResolver on every call and
 * delegates, holding no result of its own.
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
public final class ProvidesUrlHandlerFactory implements Factory<UriResolver2> {
  public final SecureBrowserModule module;

  public final Provider<UrlResolver> urlHandlerNewProvider;

  public ProvidesUrlHandlerFactory(SecureBrowserModule module,
      Provider<UrlResolver> urlHandlerNewProvider) {
    this.module = module;
    this.urlHandlerNewProvider = urlHandlerNewProvider;
  }

  @Override
  public UriResolver2 get() {
    return provideUrlHandler(module, urlHandlerNewProvider.get());
  }

  /**
   * Captures the module and the provider only; no dependency is resolved until get() runs.
   */
  public static ProvidesUrlHandlerFactory create(SecureBrowserModule module,
      Provider<UrlResolver> urlHandlerNewProvider) {
    return new ProvidesUrlHandlerFactory(module, urlHandlerNewProvider);
  }

  public static UriResolver2 provideUrlHandler(SecureBrowserModule instance,
      UrlResolver urlHandlerNew) {
    // A null from the module is rejected here with NullPointerException, so UriResolver2 injection
    // points never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlHandler(urlHandlerNew));
  }
}
