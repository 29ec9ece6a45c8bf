/*
 * Dagger factory that gets a ResourceIdResolver2 from
 * SecureBrowserModule.provideOrientationResolver, giving it a TrustedUrlOrientationProvider and a
 * SecureBrowserMessageHandler. get() resolves both providers, orientation first and handler
 * second, and passes them with the fixed module to provideInstance. A null result from the module
 * method raises a NullPointerException instead of being injected. No scope is declared, so each
 * get() calls the module method again.
 */
package ch.app;

import ch.secure.map.browser.SecureBrowserMessageHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SecureBrowserProvidesFactory implements Factory<ResourceIdResolver2> {
  public final SecureBrowserModule module;

  public final Provider<TrustedUrlOrientationProvider> secureBrowserOrientationResolverProvider;

  /**
   * Supplies the SecureBrowserMessageHandler that becomes the module method's second argument.
   */
  public final Provider<SecureBrowserMessageHandler> secureBrowserPluginProvider;

  public SecureBrowserProvidesFactory(SecureBrowserModule module,
      Provider<TrustedUrlOrientationProvider> secureBrowserOrientationResolverProvider,
      Provider<SecureBrowserMessageHandler> secureBrowserPluginProvider) {
    this.module = module;
    this.secureBrowserOrientationResolverProvider = secureBrowserOrientationResolverProvider;
    this.secureBrowserPluginProvider = secureBrowserPluginProvider;
  }

  public static SecureBrowserProvidesFactory create(SecureBrowserModule module,
      Provider<TrustedUrlOrientationProvider> secureBrowserOrientationResolverProvider,
      Provider<SecureBrowserMessageHandler> secureBrowserPluginProvider) {
    return new SecureBrowserProvidesFactory(module, secureBrowserOrientationResolverProvider, secureBrowserPluginProvider);
  }

  public static ResourceIdResolver2 provideInstance(SecureBrowserModule instance,
      TrustedUrlOrientationProvider secureBrowserOrientationResolverProvider,
      SecureBrowserMessageHandler secureBrowserPluginProvider) {
    // The argument order, orientation provider and then message handler, matches
    // provideOrientationResolver.
    return Preconditions.checkNotNullFromProvides(instance.provideOrientationResolver(secureBrowserOrientationResolverProvider, secureBrowserPluginProvider));
  }

  @Override
  public ResourceIdResolver2 get() {
    return provideInstance(module, secureBrowserOrientationResolverProvider.get(), secureBrowserPluginProvider.get());
  }
}
