/*
 * Dagger factory that yields a Plugin from ActivationCodeModule.provideAuthenticatorPlugin, given
 * an ActivationCodeController2. get() resolves the controller and delegates to the static
 * proxyDependency, which calls the module and rejects null. create() wraps the module and provider
 * in a new factory, and proxyDependency lets component code skip the provider when it already
 * holds a controller.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory that asks ActivationCodeModule for the Plugin binding, resolving the
 * controller provider anew on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DependencyFactory implements Factory<Plugin> {
    public final ActivationCodeModule module;
    /**
     * The controller provider is not called until get(), so constructing this factory resolves
     * nothing.
     */
    public final Provider<ActivationCodeController2> activationCodeControllerProvider;

    public DependencyFactory(ActivationCodeModule module,
            Provider<ActivationCodeController2> activationCodeControllerProvider) {
        this.module = module;
        this.activationCodeControllerProvider = activationCodeControllerProvider;
    }

    @Override
    public Plugin get() {
        return proxyDependency(module, activationCodeControllerProvider.get());
    }

    public static DependencyFactory create(ActivationCodeModule module,
            Provider<ActivationCodeController2> activationCodeControllerProvider) {
        return new DependencyFactory(module, activationCodeControllerProvider);
    }

    public static Plugin proxyDependency(ActivationCodeModule instance, ActivationCodeController2 activationCodeController) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers of get() never receive a null Plugin.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatorPlugin(activationCodeController));
    }
}
