/*
 * Dagger factory that gets a UriHandler from DeeplinkModule.provideDeeplinkService, passing in a
 * DeeplinkHandler2 resolved on each get(). provideInstance wraps the module call in a null check
 * that throws NullPointerException on a null result. The module is supplied once at construction;
 * with no scope declared, every get() calls the module method again.
 */
package ch.app;

import ch.clx.map.deeplinks.DeeplinkModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UriHandlerProvidesFactory implements Factory<UriHandler> {
  public final DeeplinkModule module;

  public final Provider<DeeplinkHandler2> provider;

  public UriHandlerProvidesFactory(DeeplinkModule module,
      Provider<DeeplinkHandler2> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static UriHandlerProvidesFactory create(DeeplinkModule module,
      Provider<DeeplinkHandler2> provider) {
    return new UriHandlerProvidesFactory(module, provider);
  }

  public static UriHandler provideInstance(DeeplinkModule instance,
      DeeplinkHandler2 provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkService(provider));
  }

  @Override
  public UriHandler get() {
    return provideInstance(module, provider.get());
  }
}
