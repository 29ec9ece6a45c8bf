/*
 * Dagger factory that builds a DialNumberHandler from five dependencies. On each get() call it
 * resolves the MessageListener and the MessageRegistrar at once, but hands over the
 * ActivityHolder, Logger2 and EventTracker providers unresolved, so when those objects are
 * obtained is up to DialNumberHandler. No instance is kept between calls, despite the Singleton
 * recorded in ScopeMetadata.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DialNumberHandlerFactory implements Factory<DialNumberHandler> {
  // Supplies a MessageListener, which is passed to the handler as actionDispatcher.
  public final Provider<MessageListener> actionDispatcherProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  // Passed on as a provider rather than as a resolved ActivityHolder.
  public final Provider<ActivityHolder> activityProvider;

  public final Provider<Logger2> loggerProvider;

  // Holds a Provider of EventTracker; it reaches DialNumberHandler as the last argument.
  public final Provider<EventTracker> thirdPartyApplicationLauncherProvider;

  public DialNumberHandlerFactory(Provider<MessageListener> actionDispatcherProvider,
      Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<ActivityHolder> activityProvider, Provider<Logger2> loggerProvider,
      Provider<EventTracker> thirdPartyApplicationLauncherProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.activityProvider = activityProvider;
    this.loggerProvider = loggerProvider;
    this.thirdPartyApplicationLauncherProvider = thirdPartyApplicationLauncherProvider;
  }

  @Override
  public DialNumberHandler get() {
    // Two providers are resolved here and three are forwarded as they are; changing which ones are
    // resolved requires matching changes to newInstance and to the handler constructor.
    return newInstance(actionDispatcherProvider.get(), messageRegistrarProvider.get(), activityProvider, loggerProvider, thirdPartyApplicationLauncherProvider);
  }

  public static DialNumberHandlerFactory create(Provider<MessageListener> actionDispatcherProvider,
      Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<ActivityHolder> activityProvider, Provider<Logger2> loggerProvider,
      Provider<EventTracker> thirdPartyApplicationLauncherProvider) {
    return new DialNumberHandlerFactory(actionDispatcherProvider, messageRegistrarProvider, activityProvider, loggerProvider, thirdPartyApplicationLauncherProvider);
  }

  public static DialNumberHandler newInstance(MessageListener actionDispatcher,
                                             MessageRegistrar messageRegistrar,
                                             Provider<ActivityHolder> activityProvider,
                                             Provider<Logger2> loggerProvider,
                                             Provider<EventTracker> thirdPartyApplicationLauncherProvider) {
    // Mirrors the DialNumberHandler constructor argument for argument.
    return new DialNumberHandler(actionDispatcher, messageRegistrar, activityProvider, loggerProvider, thirdPartyApplicationLauncherProvider);
  }
}
