/*
 * Dagger factory that supplies an IntentListener by handing a PushIntentHandler to
 * ServiceModule.provideService. get() resolves the handler on each call and delegates to the
 * static proxyIntentListener, which calls the module and rejects a null result. create() builds
 * the factory from the module and the provider.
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
public final class IntentListenerFactory implements Factory<IntentListener> {
    public final ServiceModule module;
    /**
     * Despite the name, this provider yields the PushIntentHandler argument, not the
     * IntentListener itself.
     */
    public final Provider<PushIntentHandler> serviceProvider;

    public IntentListenerFactory(ServiceModule module, Provider<PushIntentHandler> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public IntentListener get() {
        return proxyIntentListener(module, serviceProvider.get());
    }

    public static IntentListenerFactory create(ServiceModule module,
            Provider<PushIntentHandler> serviceProvider) {
        return new IntentListenerFactory(module, serviceProvider);
    }

    public static IntentListener proxyIntentListener(ServiceModule instance, PushIntentHandler service) {
        // checkNotNullFromProvides throws a NullPointerException if provideService returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideService(service));
    }
}
