/*
 * Dagger factory building a DeeplinkPresenter from a UriHandler provider and a Logger2. get
 * resolves only the logger; the UriHandler provider itself goes to the presenter, so no UriHandler
 * is created here and the presenter decides when to obtain one.
 */
package ch.app;

import ch.clx.map.deeplinks.DeeplinkPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkHandlerFactory implements Factory<DeeplinkPresenter> {
  public final Provider<UriHandler> dependencyProvider;

  public final Provider<Logger2> loggerProvider;

  public DeepLinkHandlerFactory(Provider<UriHandler> dependencyProvider,
      Provider<Logger2> loggerProvider) {
    this.dependencyProvider = dependencyProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeeplinkPresenter get() {
    // A new DeeplinkPresenter is built on every call; nothing is cached.
    return newInstance(dependencyProvider, loggerProvider.get());
  }

  public static DeepLinkHandlerFactory create(Provider<UriHandler> dependencyProvider,
      Provider<Logger2> loggerProvider) {
    return new DeepLinkHandlerFactory(dependencyProvider, loggerProvider);
  }

  public static DeeplinkPresenter newInstance(Provider<UriHandler> dependencyProvider,
      Logger2 logger) {
    return new DeeplinkPresenter(dependencyProvider, logger);
  }
}
