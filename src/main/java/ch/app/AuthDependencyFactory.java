/*
 * Dagger factory that supplies a Plugin by passing a DefaultImplementation to
 * ServiceAuthModule.provideServiceAuthenticationPlugin. get() resolves the provider and delegates
 * to proxyDependency, which makes the module call and rejects a null result. The static create
 * builds the factory, and proxyDependency lets component code call the module directly when it
 * already holds the argument.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Plugin binding from ServiceAuthModule, built from a DefaultImplementation resolved anew on
 * each get(). This factory caches nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthDependencyFactory implements Factory<Plugin> {
    public final ServiceAuthModule module;
    public final Provider<DefaultImplementation> serviceAuthenticationPluginProvider;

    public AuthDependencyFactory(ServiceAuthModule module,
            Provider<DefaultImplementation> serviceAuthenticationPluginProvider) {
        this.module = module;
        this.serviceAuthenticationPluginProvider = serviceAuthenticationPluginProvider;
    }

    @Override
    public Plugin get() {
        // The provider is asked on every call, so an unscoped DefaultImplementation binding gives
        // the module a different argument each time.
        return proxyDependency(module, serviceAuthenticationPluginProvider.get());
    }

    public static AuthDependencyFactory create(ServiceAuthModule module,
            Provider<DefaultImplementation> serviceAuthenticationPluginProvider) {
        return new AuthDependencyFactory(module, serviceAuthenticationPluginProvider);
    }

    public static Plugin proxyDependency(ServiceAuthModule instance, DefaultImplementation serviceAuthenticationPlugin) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, because this binding is not declared nullable.
        return Preconditions.checkNotNullFromProvides(instance.provideServiceAuthenticationPlugin(serviceAuthenticationPlugin));
    }
}
