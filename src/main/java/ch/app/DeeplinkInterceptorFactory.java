/*
 * Dagger-generated factory that yields the UriOpener returned by
 * ApplicationModule.provideDeeplinkInterceptor for a DeeplinkHandler resolved from its provider.
 * The factory keeps no built instance, so each get() resolves the handler and calls the module
 * method again.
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
public final class DeeplinkInterceptorFactory implements Factory<UriOpener> {
  public final ApplicationModule module;

  public final Provider<DeeplinkHandler> deeplinkInterceptorProvider;

  public DeeplinkInterceptorFactory(
      ApplicationModule module, Provider<DeeplinkHandler> deeplinkInterceptorProvider) {
    this.module = module;
    this.deeplinkInterceptorProvider = deeplinkInterceptorProvider;
  }

  @Override
  public UriOpener get() {
    return provideInstance(module, deeplinkInterceptorProvider.get());
  }

  public static DeeplinkInterceptorFactory create(
      ApplicationModule module, Provider<DeeplinkHandler> deeplinkInterceptorProvider) {
    return new DeeplinkInterceptorFactory(module, deeplinkInterceptorProvider);
  }

  public static UriOpener provideInstance(
      ApplicationModule module, DeeplinkHandler deeplinkInterceptor) {
    // checkNotNullFromProvides throws if the module method returns null, so a null UriOpener fails
    // here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(
        module.provideDeeplinkInterceptor(deeplinkInterceptor));
  }
}
