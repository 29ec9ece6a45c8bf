/*
 * Dagger Factory for MessageRegistry. It fetches a CredentialsManager on each get() and passes it
 * to ServiceAuthModule.provideAuthenticator, returning a new result every call.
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
public final class AuthenticatorFactory implements Factory<MessageRegistry> {
    public final ServiceAuthModule module;

    /**
     * Consulted once per get(), never at construction.
     */
    public final Provider<CredentialsManager> serviceAuthenticationProvider;

    public AuthenticatorFactory(ServiceAuthModule module,
                                Provider<CredentialsManager> serviceAuthenticationProvider) {
        this.module = module;
        this.serviceAuthenticationProvider = serviceAuthenticationProvider;
    }

    @Override
    public MessageRegistry get() {
        return provide(module, serviceAuthenticationProvider.get());
    }

    public static AuthenticatorFactory create(ServiceAuthModule module,
                                              Provider<CredentialsManager> serviceAuthenticationProvider) {
        return new AuthenticatorFactory(module, serviceAuthenticationProvider);
    }

    /**
     * The argument is declared as Object and cast to CredentialsManager, so any other type fails
     * with ClassCastException. A null module result fails with NullPointerException.
     */
    public static MessageRegistry provide(ServiceAuthModule instance, Object serviceAuthentication) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthenticator(((CredentialsManager) serviceAuthentication)));
    }
}
