/*
 * Dagger factory that wraps a Messenger in a new PushIntentHandler on every get(). create only
 * stores the provider, and provideBridge builds the handler from a Messenger that is already
 * resolved.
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
public final class MessengerBridgeFactory implements Factory<PushIntentHandler> {
  public final Provider<Messenger> messengerProvider;

  public MessengerBridgeFactory(Provider<Messenger> messengerProvider) {
    this.messengerProvider = messengerProvider;
  }

  @Override
  public PushIntentHandler get() {
    // The Messenger is resolved at call time, so its own binding decides whether handlers share
    // one.
    return provideBridge(messengerProvider.get());
  }

  public static MessengerBridgeFactory create(Provider<Messenger> messengerProvider) {
    return new MessengerBridgeFactory(messengerProvider);
  }

  public static PushIntentHandler provideBridge(Messenger messenger) {
    return new PushIntentHandler(messenger);
  }
}
