/*
 * Unscoped Dagger factory that turns a NativeMessenger into a MessageRegistrar through
 * MessengerModule.provideStore, calling the module once per get().
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessengerFactory2 implements Factory<MessageRegistrar> {
  public final MessengerModule module;

  public final Provider<NativeMessenger> messengerProvider;

  public MessengerFactory2(MessengerModule module,
      Provider<NativeMessenger> messengerProvider) {
    this.module = module;
    this.messengerProvider = messengerProvider;
  }

  @Override
  public MessageRegistrar get() {
    // The NativeMessenger is fetched first, and its provider decides whether the same messenger is
    // reused across calls.
    return provideMessenger(module, messengerProvider.get());
  }

  public static MessengerFactory2 create(MessengerModule module,
      Provider<NativeMessenger> messengerProvider) {
    return new MessengerFactory2(module, messengerProvider);
  }

  public static MessageRegistrar provideMessenger(MessengerModule instance,
      NativeMessenger messenger) {
    // If provideStore returns null, checkNotNullFromProvides throws NullPointerException instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideStore(messenger));
  }
}
