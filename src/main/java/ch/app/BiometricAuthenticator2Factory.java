/*
 * Dagger factory for BiometricAuthenticator2, which needs seven collaborators: a biometric key
 * store, token codec, session store, cipher operations, key manager, messenger and logger. The
 * constructor only stores the seven providers. Each get() resolves all of them and passes the
 * results to the static newInstance, which calls the constructor. Nothing is cached, so every
 * get() returns a new authenticator.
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
public final class BiometricAuthenticator2Factory implements Factory<BiometricAuthenticator2> {
    public final Provider<BiometricKeyStore> biometricKeyStoreProvider;
    public final Provider<TokenCodec> tokenCodecProvider;
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<CipherOperations> cipherOperationsProvider;
    public final Provider<KeyManager2> keyManagerProvider;
    public final Provider<Messenger> messengerProvider;
    public final Provider<Logger2> loggerProvider;

    /**
     * The providers are not called here, so no dependency is resolved until get() runs, and a
     * binding that fails only fails at that point.
     */
    public BiometricAuthenticator2Factory(Provider<BiometricKeyStore> biometricKeyStoreProvider, Provider<TokenCodec> tokenCodecProvider,
            Provider<SessionStore> sessionStoreProvider, Provider<CipherOperations> cipherOperationsProvider,
            Provider<KeyManager2> keyManagerProvider, Provider<Messenger> messengerProvider,
            Provider<Logger2> loggerProvider) {
        this.biometricKeyStoreProvider = biometricKeyStoreProvider;
        this.tokenCodecProvider = tokenCodecProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.cipherOperationsProvider = cipherOperationsProvider;
        this.keyManagerProvider = keyManagerProvider;
        this.messengerProvider = messengerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public BiometricAuthenticator2 get() {
        // The providers are called left to right in constructor-parameter order; if one throws,
        // the later ones are never asked and no authenticator is built.
        return newInstance(biometricKeyStoreProvider.get(), tokenCodecProvider.get(), sessionStoreProvider.get(), cipherOperationsProvider.get(), keyManagerProvider.get(), messengerProvider.get(), loggerProvider.get());
    }

    public static BiometricAuthenticator2Factory create(Provider<BiometricKeyStore> biometricKeyStoreProvider,
            Provider<TokenCodec> tokenCodecProvider, Provider<SessionStore> sessionStoreProvider,
            Provider<CipherOperations> cipherOperationsProvider, Provider<KeyManager2> keyManagerProvider,
            Provider<Messenger> messengerProvider, Provider<Logger2> loggerProvider) {
        return new BiometricAuthenticator2Factory(biometricKeyStoreProvider, tokenCodecProvider, sessionStoreProvider, cipherOperationsProvider, keyManagerProvider, messengerProvider, loggerProvider);
    }

    /**
     * The parameter order must match BiometricAuthenticator2's constructor. Because all seven
     * types are distinct, a mismatch fails to compile rather than silently swapping arguments.
     */
    public static BiometricAuthenticator2 newInstance(BiometricKeyStore biometricKeyStore, TokenCodec tokenCodec,
            SessionStore sessionStore, CipherOperations cipherOperations, KeyManager2 keyManager, Messenger messenger, Logger2 logger) {
        return new BiometricAuthenticator2(biometricKeyStore, tokenCodec, sessionStore, cipherOperations, keyManager, messenger, logger);
    }
}
