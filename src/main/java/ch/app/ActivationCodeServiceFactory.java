/*
 * Dagger Factory for ActivationCodeController. get() pulls an ActivationCodeAuthenticator from its
 * provider and hands it, with the stored module, to ActivationCodeModule.provideAuthenticator.
 * Nothing is cached, so every get() asks the provider and the module again.
 */
package ch.app;

import ch.clx.map.activation_code_authenticator.ActivationCodeAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivationCodeServiceFactory implements Factory<ActivationCodeController> {
    public final ActivationCodeModule module;

    public final Provider<ActivationCodeAuthenticator> authenticatorProvider;

    public ActivationCodeServiceFactory(ActivationCodeModule module,
                                        Provider<ActivationCodeAuthenticator> authenticatorProvider) {
        this.module = module;
        this.authenticatorProvider = authenticatorProvider;
    }

    @Override
    public ActivationCodeController get() {
        // The authenticator is fetched at this moment, not when the factory is built, so the
        // provider decides whether it is shared or new.
        return provide(module, authenticatorProvider.get());
    }

    public static ActivationCodeServiceFactory create(ActivationCodeModule module,
                                                      Provider<ActivationCodeAuthenticator> authenticatorProvider) {
        return new ActivationCodeServiceFactory(module, authenticatorProvider);
    }

    public static ActivationCodeController provide(ActivationCodeModule instance,
                                                   ActivationCodeAuthenticator authenticator) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null,
        // instead of passing the null on.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthenticator(authenticator));
    }
}
