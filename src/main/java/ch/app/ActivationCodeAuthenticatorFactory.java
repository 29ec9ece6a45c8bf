/*
 * Dagger factory that builds an ActivationCodeAuthenticator from seven injected dependencies. Each
 * get() pulls a fresh value from every Provider and hands them to provideAuthenticator, which
 * calls the constructor. create() only wraps the providers. Nothing is cached here, so every get()
 * returns a new authenticator.
 */
package ch.app;

import ch.clx.map.activation_code_authenticator.ActivationCodeAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivationCodeAuthenticatorFactory implements Factory<ActivationCodeAuthenticator> {
  /**
   * Field names do not describe their types: this one supplies the SessionStore, and every other
   * field likewise follows its declared Provider type rather than its name.
   */
  public final Provider<SessionStore> storeProvider;

  public final Provider<TokenCodec> clientProvider;

  public final Provider<KeyManager2> tokenProvider;

  public final Provider<Logger2> keyProvider;

  public final Provider<Messenger> cryptoProvider;

  public final Provider<ActivationCodeVerifier> configProvider;

  public final Provider<DeviceProperties2> httpProvider;

  public ActivationCodeAuthenticatorFactory(Provider<SessionStore> storeProvider,
      Provider<TokenCodec> clientProvider, Provider<KeyManager2> tokenProvider,
      Provider<Logger2> keyProvider, Provider<Messenger> cryptoProvider,
      Provider<ActivationCodeVerifier> configProvider,
      Provider<DeviceProperties2> httpProvider) {
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
    this.tokenProvider = tokenProvider;
    this.keyProvider = keyProvider;
    this.cryptoProvider = cryptoProvider;
    this.configProvider = configProvider;
    this.httpProvider = httpProvider;
  }

  @Override
  public ActivationCodeAuthenticator get() {
    // Arguments are positional and must stay in the constructor's order: SessionStore, TokenCodec,
    // KeyManager2, Logger2, Messenger, ActivationCodeVerifier, DeviceProperties2.
    return provideAuthenticator(storeProvider.get(), clientProvider.get(), tokenProvider.get(), keyProvider.get(), cryptoProvider.get(), configProvider.get(), httpProvider.get());
  }

  public static ActivationCodeAuthenticatorFactory create(Provider<SessionStore> storeProvider,
      Provider<TokenCodec> clientProvider, Provider<KeyManager2> tokenProvider,
      Provider<Logger2> keyProvider, Provider<Messenger> cryptoProvider,
      Provider<ActivationCodeVerifier> configProvider,
      Provider<DeviceProperties2> httpProvider) {
    return new ActivationCodeAuthenticatorFactory(storeProvider, clientProvider, tokenProvider, keyProvider, cryptoProvider, configProvider, httpProvider);
  }

  /**
   * Static, so it can be called with already-resolved values without creating a factory instance;
   * it performs no null checks on any argument.
   */
  public static ActivationCodeAuthenticator provideAuthenticator(SessionStore store,
      TokenCodec client, KeyManager2 token, Logger2 key, Messenger crypto,
      ActivationCodeVerifier config, DeviceProperties2 http) {
    return new ActivationCodeAuthenticator(store, client, token, key, crypto, config, http);
  }
}
