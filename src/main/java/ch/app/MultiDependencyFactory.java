/*
 * Builds a PinAuthenticator from seven dependencies: session store, token codec, key manager,
 * logger, messenger, cipher operations and PIN service. create only keeps the providers. get asks
 * each provider for a value in constructor order and passes the values to newInstance, so every
 * call yields a new authenticator.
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
public final class MultiDependencyFactory implements Factory<PinAuthenticator> {
  public final Provider<SessionStore> sessionStoreProvider;

  public final Provider<TokenCodec> tokenCodecProvider;

  /**
   * Supplies a KeyManager2, not the KeyManager type, despite the field name.
   */
  public final Provider<KeyManager2> keyManagerProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<Messenger> messengerProvider;

  public final Provider<CipherOperations> cipherOperationsProvider;

  public final Provider<PinService> pinServiceProvider;

  public MultiDependencyFactory(Provider<SessionStore> sessionStoreProvider,
      Provider<TokenCodec> tokenCodecProvider, Provider<KeyManager2> keyManagerProvider,
      Provider<Logger2> loggerProvider, Provider<Messenger> messengerProvider,
      Provider<CipherOperations> cipherOperationsProvider, Provider<PinService> pinServiceProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.tokenCodecProvider = tokenCodecProvider;
    this.keyManagerProvider = keyManagerProvider;
    this.loggerProvider = loggerProvider;
    this.messengerProvider = messengerProvider;
    this.cipherOperationsProvider = cipherOperationsProvider;
    this.pinServiceProvider = pinServiceProvider;
  }

  @Override
  public PinAuthenticator get() {
    // Arguments are evaluated left to right, so if one provider throws, the later ones are never
    // called and no authenticator is built.
    return newInstance(sessionStoreProvider.get(), tokenCodecProvider.get(), keyManagerProvider.get(), loggerProvider.get(), messengerProvider.get(), cipherOperationsProvider.get(), pinServiceProvider.get());
  }

  /**
   * Nothing is fetched here; a provider that is null or not ready fails only when get runs.
   */
  public static MultiDependencyFactory create(Provider<SessionStore> sessionStoreProvider,
      Provider<TokenCodec> tokenCodecProvider, Provider<KeyManager2> keyManagerProvider,
      Provider<Logger2> loggerProvider, Provider<Messenger> messengerProvider,
      Provider<CipherOperations> cipherOperationsProvider, Provider<PinService> pinServiceProvider) {
    return new MultiDependencyFactory(sessionStoreProvider, tokenCodecProvider, keyManagerProvider, loggerProvider, messengerProvider, cipherOperationsProvider, pinServiceProvider);
  }

  /**
   * For callers already holding all seven values; the order must follow the PinAuthenticator
   * constructor's parameters.
   */
  public static PinAuthenticator newInstance(SessionStore sessionStore, TokenCodec tokenCodec,
      KeyManager2 keyManager, Logger2 logger, Messenger messenger,
      CipherOperations cipherOperations, PinService pinService) {
    return new PinAuthenticator(sessionStore, tokenCodec, keyManager, logger, messenger, cipherOperations, pinService);
  }
}
