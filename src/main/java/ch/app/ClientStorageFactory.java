/*
 * Dagger factory that builds a CameraCommandHandler by calling its constructor directly, with no
 * module method in between. The MessageRegistrar is resolved when get runs. The ResultSource2
 * provider itself is passed on, so the handler decides when to obtain that storage.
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
public final class ClientStorageFactory implements Factory<CameraCommandHandler> {
  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<ResultSource2> storageProvider;

  public ClientStorageFactory(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<ResultSource2> storageProvider) {
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public CameraCommandHandler get() {
    // Only the registrar is fetched now; storageProvider passes through unresolved.
    return newInstance(messageRegistrarProvider.get(), storageProvider);
  }

  public static ClientStorageFactory create(
      Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<ResultSource2> storageProvider) {
    return new ClientStorageFactory(messageRegistrarProvider, storageProvider);
  }

  public static CameraCommandHandler newInstance(MessageRegistrar messageRegistrar,
      Provider<ResultSource2> storageProvider) {
    return new CameraCommandHandler(messageRegistrar, storageProvider);
  }
}
