/*
 * Dagger-generated factory for PinMessageHandler, which receives a MessageRegistrar and a
 * MessageListener as resolved objects but gets the PinService only as its Provider. The Singleton
 * scope metadata tells Dagger the component keeps one handler, so caching happens around this
 * factory; get() itself builds a new handler each time it is called.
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
public final class PinMessageHandlerFactory implements Factory<PinMessageHandler> {
  public final Provider<MessageRegistrar> busProvider;

  public final Provider<MessageListener> messageListenerProvider;

  public final Provider<PinService> pinServiceProvider;

  public PinMessageHandlerFactory(
      Provider<MessageRegistrar> busProvider,
      Provider<MessageListener> messageListenerProvider,
      Provider<PinService> pinServiceProvider) {
    this.busProvider = busProvider;
    this.messageListenerProvider = messageListenerProvider;
    this.pinServiceProvider = pinServiceProvider;
  }

  @Override
  public PinMessageHandler get() {
    // The PinService provider is passed itself, not a resolved value, so PinService is obtained
    // later by the handler. MessageRegistrar and listener are resolved now.
    return newInstance(busProvider.get(), messageListenerProvider.get(), pinServiceProvider);
  }

  public static PinMessageHandlerFactory create(
      Provider<MessageRegistrar> busProvider,
      Provider<MessageListener> messageListenerProvider,
      Provider<PinService> pinServiceProvider) {
    return new PinMessageHandlerFactory(busProvider, messageListenerProvider, pinServiceProvider);
  }

  /**
   * Callers outside Dagger must pass a Provider for PinService, not a PinService instance.
   */
  public static PinMessageHandler newInstance(MessageRegistrar bus, MessageListener messageListener,
      Provider<PinService> pinService) {
    return new PinMessageHandler(bus, messageListener, pinService);
  }
}
