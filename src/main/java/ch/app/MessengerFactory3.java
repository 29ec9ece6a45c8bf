/*
 * Dagger factory that supplies the Messenger binding by passing a NativeMessenger from its
 * provider to MessengerModule.provideMessenger.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessengerFactory3 implements Factory<Messenger> {
  public final MessengerModule module;

  public final Provider<NativeMessenger> messengerProvider;

  public MessengerFactory3(MessengerModule module, Provider<NativeMessenger> messengerProvider) {
    this.module = module;
    this.messengerProvider = messengerProvider;
  }

  @Override
  public Messenger get() {
    // Each get asks the provider again. Whether that returns the same NativeMessenger depends on
    // how that provider is scoped.
    return provideInstance(module, messengerProvider.get());
  }

  public static MessengerFactory3 create(MessengerModule module,
      Provider<NativeMessenger> messengerProvider) {
    return new MessengerFactory3(module, messengerProvider);
  }

  public static Messenger provideInstance(MessengerModule module, NativeMessenger messenger) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMessenger(messenger));
  }
}
