/*
 * Dagger factory that assembles a NotificationDecryptor from eight collaborators: a session store,
 * two storage types, a key manager, a cipher engine, cipher operations, a payload codec and a
 * GsonBuilder. get() resolves every provider and passes the results to newInstance in the
 * constructor's parameter order. Nothing is cached, so each call asks every provider again and
 * yields a new decryptor. newInstance lets a caller build one from objects it already holds.
 */
package ch.app;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationDecryptorFactory implements Factory<NotificationDecryptor> {
  public final Provider<SessionStore> sessionStoreProvider;

  /**
   * Storage and SecureStorage2 are different types kept in separate providers; this one fills the
   * second constructor argument and secureStorage2Provider the third.
   */
  public final Provider<Storage> secureStorage3Provider;

  public final Provider<SecureStorage2> secureStorage2Provider;

  public final Provider<KeyManager> keyManagerProvider;

  public final Provider<CipherEngine> cipherEngineProvider;

  public final Provider<CipherOperations> cipherOperationsProvider;

  public final Provider<PayloadCodec> payloadCodecProvider;

  /**
   * Supplies a GsonBuilder, not a ready Gson instance.
   */
  public final Provider<GsonBuilder> gsonBuilderProvider;

  public NotificationDecryptorFactory(Provider<SessionStore> sessionStoreProvider, Provider<Storage> secureStorage3Provider,
      Provider<SecureStorage2> secureStorage2Provider, Provider<KeyManager> keyManagerProvider,
      Provider<CipherEngine> cipherEngineProvider, Provider<CipherOperations> cipherOperationsProvider,
      Provider<PayloadCodec> payloadCodecProvider, Provider<GsonBuilder> gsonBuilderProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.secureStorage3Provider = secureStorage3Provider;
    this.secureStorage2Provider = secureStorage2Provider;
    this.keyManagerProvider = keyManagerProvider;
    this.cipherEngineProvider = cipherEngineProvider;
    this.cipherOperationsProvider = cipherOperationsProvider;
    this.payloadCodecProvider = payloadCodecProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public NotificationDecryptor get() {
    // Providers are called left to right; if one throws, the later ones are not asked and no
    // decryptor is built.
    return newInstance(sessionStoreProvider.get(), secureStorage3Provider.get(), secureStorage2Provider.get(), keyManagerProvider.get(), cipherEngineProvider.get(), cipherOperationsProvider.get(), payloadCodecProvider.get(), gsonBuilderProvider.get());
  }

  public static NotificationDecryptorFactory create(Provider<SessionStore> sessionStoreProvider,
      Provider<Storage> secureStorage3Provider, Provider<SecureStorage2> secureStorage2Provider,
      Provider<KeyManager> keyManagerProvider, Provider<CipherEngine> cipherEngineProvider,
      Provider<CipherOperations> cipherOperationsProvider, Provider<PayloadCodec> payloadCodecProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new NotificationDecryptorFactory(sessionStoreProvider, secureStorage3Provider, secureStorage2Provider, keyManagerProvider, cipherEngineProvider, cipherOperationsProvider, payloadCodecProvider, gsonBuilderProvider);
  }

  /**
   * Parameter order matches the NotificationDecryptor constructor one to one.
   */
  public static NotificationDecryptor newInstance(SessionStore sessionStore,
      Storage secureStorage3, SecureStorage2 secureStorage2, KeyManager keyManager,
      CipherEngine cipherEngine, CipherOperations cipherOperations, PayloadCodec payloadCodec,
      GsonBuilder gsonBuilder) {
    return new NotificationDecryptor(sessionStore, secureStorage3, secureStorage2, keyManager, cipherEngine, cipherOperations, payloadCodec, gsonBuilder);
  }
}
