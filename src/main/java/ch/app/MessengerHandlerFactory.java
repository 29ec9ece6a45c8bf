/*
 * Dagger factory that creates a new ActivityTracker on each get(), passing it the Messenger its
 * provider returns at that moment. The static create wraps the provider in a new factory.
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
public final class MessengerHandlerFactory implements Factory<ActivityTracker> {
  public final Provider<Messenger> messengerProvider;

  public MessengerHandlerFactory(Provider<Messenger> messengerProvider) {
    this.messengerProvider = messengerProvider;
  }

  @Override
  public ActivityTracker get() {
    return newInstance(messengerProvider.get());
  }

  public static MessengerHandlerFactory create(Provider<Messenger> messengerProvider) {
    return new MessengerHandlerFactory(messengerProvider);
  }

  /**
   * Lets component code build the tracker directly when it already holds a Messenger, bypassing
   * the provider.
   */
  public static ActivityTracker newInstance(Messenger messenger) {
    return new ActivityTracker(messenger);
  }
}
