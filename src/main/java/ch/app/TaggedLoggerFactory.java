/*
 * Dagger factory that builds an ActionDispatcher around a logger; the binding carries the
 * Singleton scope mark.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TaggedLoggerFactory implements Factory<ActionDispatcher> {
  public final Provider<Logger2> loggerProvider;

  public TaggedLoggerFactory(Provider<Logger2> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ActionDispatcher get() {
    return provide(loggerProvider.get());
  }

  public static TaggedLoggerFactory create(Provider<Logger2> loggerProvider) {
    return new TaggedLoggerFactory(loggerProvider);
  }

  public static ActionDispatcher provide(Logger2 logger) {
    // The factory itself builds a new dispatcher on every call.
    return new ActionDispatcher(logger);
  }
}
