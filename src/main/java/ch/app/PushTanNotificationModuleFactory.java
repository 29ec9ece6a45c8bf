/*
 * Supplies a PushMessageParser by handing the decryptor from its provider to the module's
 * provideNotificationDecryptor method. A new parser is requested on every get().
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
public final class PushTanNotificationModuleFactory implements Factory<PushMessageParser> {
  public final PushTanNotificationModule module;

  public final Provider<NotificationDecryptor> decryptorProvider;

  public PushTanNotificationModuleFactory(PushTanNotificationModule module,
      Provider<NotificationDecryptor> decryptorProvider) {
    this.module = module;
    this.decryptorProvider = decryptorProvider;
  }

  @Override
  public PushMessageParser get() {
    return provideInstance(module, decryptorProvider.get());
  }

  public static PushTanNotificationModuleFactory create(PushTanNotificationModule module,
      Provider<NotificationDecryptor> decryptorProvider) {
    return new PushTanNotificationModuleFactory(module, decryptorProvider);
  }

  /**
   * The decryptor arrives typed as Object and is cast back to NotificationDecryptor, so a caller
   * passing any other type gets a ClassCastException.
   */
  public static PushMessageParser provideInstance(PushTanNotificationModule module,
      Object decryptor) {
    // A null parser from the module becomes a NullPointerException rather than a null result.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationDecryptor((NotificationDecryptor) decryptor));
  }
}
