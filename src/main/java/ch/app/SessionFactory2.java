/*
 * Dagger factory that builds a new PushMessageLogger on each get() from a NotificationHandler and
 * a Logger2.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionFactory2 implements Factory<PushMessageLogger> {
  /**
   * Supplies the NotificationHandler that becomes the first constructor argument.
   */
  public final Provider<NotificationHandler> sourceProvider;

  public final Provider<Logger2> loggerProvider;

  public SessionFactory2(Provider<NotificationHandler> sourceProvider,
      Provider<Logger2> loggerProvider) {
    this.sourceProvider = sourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PushMessageLogger get() {
    // Resolves the handler before the logger, then constructs the logger object; nothing is cached
    // between calls.
    return provideSession(sourceProvider.get(), loggerProvider.get());
  }

  public static SessionFactory2 create(Provider<NotificationHandler> sourceProvider,
      Provider<Logger2> loggerProvider) {
    return new SessionFactory2(sourceProvider, loggerProvider);
  }

  public static PushMessageLogger provideSession(NotificationHandler source, Logger2 logger) {
    return new PushMessageLogger(source, logger);
  }
}
