/*
 * Dagger factory that binds PushMessageListener through
 * NotificationModule.provideNotificationHandler, passing it a PushMessageLogger resolved on each
 * get(). No instance is kept between calls.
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
public final class ProvidesPushMessageListenerFactory implements Factory<PushMessageListener> {
  /**
   * Reused for every get(); the module holds the actual provide method.
   */
  public final NotificationModule module;

  public final Provider<PushMessageLogger> pushMessageLoggerProvider;

  public ProvidesPushMessageListenerFactory(NotificationModule module,
      Provider<PushMessageLogger> pushMessageLoggerProvider) {
    this.module = module;
    this.pushMessageLoggerProvider = pushMessageLoggerProvider;
  }

  @Override
  public PushMessageListener get() {
    return providePushMessageListener(module, pushMessageLoggerProvider.get());
  }

  public static ProvidesPushMessageListenerFactory create(NotificationModule module,
      Provider<PushMessageLogger> pushMessageLoggerProvider) {
    return new ProvidesPushMessageListenerFactory(module, pushMessageLoggerProvider);
  }

  /**
   * The logger arrives as Object and is cast to PushMessageLogger before the module call, so any
   * other type throws ClassCastException; a null from the module throws NullPointerException.
   */
  public static PushMessageListener providePushMessageListener(NotificationModule instance, Object logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationHandler((PushMessageLogger) logger));
  }
}
