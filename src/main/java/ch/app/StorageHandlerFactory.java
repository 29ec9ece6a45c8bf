/*
 * Dagger factory for SecureChannelLifecycle, whose ScopeMetadata records a Singleton scope. It
 * combines a MessageRegistrar with an AuthService that stays behind its Provider. create keeps
 * both providers, and newInstance lets a caller pass a registrar and an AuthService provider
 * directly.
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
public final class StorageHandlerFactory implements Factory<SecureChannelLifecycle> {
  /**
   * Supplies the MessageRegistrar that SecureChannelLifecycle receives as its first constructor
   * argument.
   */
  public final Provider<MessageRegistrar> storageProvider;

  /**
   * Supplies the AuthService; it is handed over as a Provider and never resolved by this factory.
   */
  public final Provider<AuthService> settingsProvider;

  public StorageHandlerFactory(Provider<MessageRegistrar> storageProvider,
      Provider<AuthService> settingsProvider) {
    this.storageProvider = storageProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SecureChannelLifecycle get() {
    // MessageRegistrar is resolved now, but AuthService stays behind its Provider and is resolved only when
    // SecureChannelLifecycle asks for it.
    return newInstance(storageProvider.get(), settingsProvider);
  }

  public static StorageHandlerFactory create(Provider<MessageRegistrar> storageProvider,
      Provider<AuthService> settingsProvider) {
    return new StorageHandlerFactory(storageProvider, settingsProvider);
  }

  public static SecureChannelLifecycle newInstance(MessageRegistrar bus, Provider<AuthService> authServiceProvider) {
    return new SecureChannelLifecycle(bus, authServiceProvider);
  }
}
