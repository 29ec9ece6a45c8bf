/*
 * Dagger-generated factory that builds a DeeplinkHandler from a deeplink store, a URL navigator
 * and a messenger. Each get call asks all three providers for a value and passes them to
 * newInstance, which constructs a new handler.
 */
package ch.app;

import ch.secure.map.browser.UrlNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkHandlerFactory implements Factory<DeeplinkHandler> {
  public final javax.inject.Provider<DeeplinkStore> deeplinkStorageProvider;

  public final javax.inject.Provider<UrlNavigator> secureBrowserNavigatorProvider;

  public final javax.inject.Provider<Messenger> messengerProvider;

  public DeeplinkHandlerFactory(javax.inject.Provider<DeeplinkStore> deeplinkStorageProvider,
      javax.inject.Provider<UrlNavigator> secureBrowserNavigatorProvider,
      javax.inject.Provider<Messenger> messengerProvider) {
    this.deeplinkStorageProvider = deeplinkStorageProvider;
    this.secureBrowserNavigatorProvider = secureBrowserNavigatorProvider;
    this.messengerProvider = messengerProvider;
  }

  @Override
  public DeeplinkHandler get() {
    // Providers are resolved at call time, so what each get receives depends on the providers' own
    // scoping.
    return newInstance(deeplinkStorageProvider.get(), secureBrowserNavigatorProvider.get(), messengerProvider.get());
  }

  public static DeeplinkHandlerFactory create(
      javax.inject.Provider<DeeplinkStore> deeplinkStorageProvider,
      javax.inject.Provider<UrlNavigator> secureBrowserNavigatorProvider,
      javax.inject.Provider<Messenger> messengerProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new DeeplinkHandlerFactory(deeplinkStorageProvider, secureBrowserNavigatorProvider, messengerProvider);
  }

  public static DeeplinkHandler newInstance(DeeplinkStore deeplinkStorage,
      UrlNavigator secureBrowserNavigator, Messenger messenger) {
    // Lets callers build a handler from ready instances without going through providers.
    return new DeeplinkHandler(deeplinkStorage, secureBrowserNavigator, messenger);
  }
}
