/*
 * Dagger factory for PushTanAuthenticator, which needs twelve collaborators covering token and
 * payload coding, cipher work, sessions, the auth service, messaging, keys, logging, the account,
 * a certificate source and notifications. The constructor and create only store the twelve
 * providers. Each get() resolves all of them and passes the results to the static newInstance,
 * which calls the authenticator's constructor. Nothing is cached, so each get() returns a new
 * authenticator.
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
public final class PushTanAuthenticatorFactory implements Factory<PushTanAuthenticator> {
    public final Provider<TokenCodec> tokenCodecProvider;
    public final Provider<CipherOperations> cipherOperationsProvider;
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<AuthService> authServiceProvider;
    public final Provider<Messenger> messengerProvider;
    public final Provider<KeyManager2> keyManagerProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<PayloadCodec> payloadCodecProvider;
    public final Provider<Account> accountProvider;
    public final Provider<EmCertSource> emCertSourceProvider;
    /**
     * The name stands as generated from the CipherProvider type: this is a
     * Provider<CipherProvider>, and it is resolved once per get().
     */
    public final Provider<CipherProvider> cipherProviderProvider;
    public final Provider<NotificationHandler> notificationHandlerProvider;

    /**
     * The arguments are stored in the same order as the constructor of PushTanAuthenticator. This
     * order differs from BiometricAuthenticator2Factory, where the session store comes before
     * cipher operations, so argument lists should not be copied between the two.
     */
    public PushTanAuthenticatorFactory(Provider<TokenCodec> tokenCodecProvider, Provider<CipherOperations> cipherOperationsProvider,
            Provider<SessionStore> sessionStoreProvider, Provider<AuthService> authServiceProvider,
            Provider<Messenger> messengerProvider, Provider<KeyManager2> keyManagerProvider,
            Provider<Logger2> loggerProvider, Provider<PayloadCodec> payloadCodecProvider,
            Provider<Account> accountProvider, Provider<EmCertSource> emCertSourceProvider,
            Provider<CipherProvider> cipherProviderProvider, Provider<NotificationHandler> notificationHandlerProvider) {
        this.tokenCodecProvider = tokenCodecProvider;
        this.cipherOperationsProvider = cipherOperationsProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.authServiceProvider = authServiceProvider;
        this.messengerProvider = messengerProvider;
        this.keyManagerProvider = keyManagerProvider;
        this.loggerProvider = loggerProvider;
        this.payloadCodecProvider = payloadCodecProvider;
        this.accountProvider = accountProvider;
        this.emCertSourceProvider = emCertSourceProvider;
        this.cipherProviderProvider = cipherProviderProvider;
        this.notificationHandlerProvider = notificationHandlerProvider;
    }

    @Override
    public PushTanAuthenticator get() {
        // The providers are called left to right, so a failure in, for example, accountProvider
        // leaves the earlier eight resolved but unused, and no authenticator is built.
        return newInstance(tokenCodecProvider.get(), cipherOperationsProvider.get(), sessionStoreProvider.get(), authServiceProvider.get(),
                messengerProvider.get(), keyManagerProvider.get(), loggerProvider.get(), payloadCodecProvider.get(),
                accountProvider.get(), emCertSourceProvider.get(), cipherProviderProvider.get(), notificationHandlerProvider.get());
    }

    /**
     * This is a static entry point for component code and is equivalent to calling the
     * constructor; it keeps the same twelve-parameter order.
     */
    public static PushTanAuthenticatorFactory create(Provider<TokenCodec> tokenCodecProvider,
            Provider<CipherOperations> cipherOperationsProvider, Provider<SessionStore> sessionStoreProvider,
            Provider<AuthService> authServiceProvider, Provider<Messenger> messengerProvider,
            Provider<KeyManager2> keyManagerProvider, Provider<Logger2> loggerProvider,
            Provider<PayloadCodec> payloadCodecProvider, Provider<Account> accountProvider,
            Provider<EmCertSource> emCertSourceProvider, Provider<CipherProvider> cipherProviderProvider,
            Provider<NotificationHandler> notificationHandlerProvider) {
        return new PushTanAuthenticatorFactory(tokenCodecProvider, cipherOperationsProvider, sessionStoreProvider, authServiceProvider, messengerProvider, keyManagerProvider, loggerProvider, payloadCodecProvider, accountProvider, emCertSourceProvider, cipherProviderProvider, notificationHandlerProvider);
    }

    /**
     * All twelve parameter types are distinct, so a reordering here or in the constructor fails to
     * compile rather than silently swapping dependencies.
     */
    public static PushTanAuthenticator newInstance(TokenCodec tokenCodec, CipherOperations cipherOperations,
            SessionStore sessionStore, AuthService authService, Messenger messenger, KeyManager2 keyManager, Logger2 logger,
            PayloadCodec payloadCodec, Account account, EmCertSource emCertSource, CipherProvider cipherProvider, NotificationHandler notificationHandler) {
        return new PushTanAuthenticator(tokenCodec, cipherOperations, sessionStore, authService, messenger, keyManager, logger, payloadCodec, account, emCertSource, cipherProvider, notificationHandler);
    }
}
