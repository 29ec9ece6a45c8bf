/*
 * Dagger factory for PinMessageRegistrar. get() resolves the MessageRegistrar delegate at once and
 * passes it, together with the Storage provider itself, to newInstance, which only calls the
 * constructor.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton-scoped binding. The registrar is resolved in get(), but storage is handed over as an
 * unresolved Provider, which leaves the lookup of Storage to PinMessageRegistrar.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PinMessageRegistrarFactory implements Factory<PinMessageRegistrar> {
  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<Storage> storageProvider;

  public PinMessageRegistrarFactory(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<Storage> storageProvider) {
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public PinMessageRegistrar get() {
    // Handing over storageProvider instead of storageProvider.get() means building the registrar
    // creates no Storage; each later get() inside the registrar follows the Storage binding's own
    // scope.
    return newInstance(messageRegistrarProvider.get(), storageProvider);
  }

  public static PinMessageRegistrarFactory create(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<Storage> storageProvider) {
    return new PinMessageRegistrarFactory(messageRegistrarProvider, storageProvider);
  }

  /**
   * Static path for callers that already hold the delegate and a Storage provider.
   */
  public static PinMessageRegistrar newInstance(MessageRegistrar delegate,
      Provider<Storage> storage) {
    return new PinMessageRegistrar(delegate, storage);
  }
}
