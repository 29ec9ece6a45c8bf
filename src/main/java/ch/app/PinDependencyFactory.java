/*
 * Dagger factory that supplies a Plugin from PinModule, given a PinMessageHandler. get() resolves
 * the handler and passes it with the module to the static proxyDependency, which makes the module
 * call and null-checks the result. create() constructs the factory, and proxyDependency lets
 * component code call the module directly when it already holds a handler.
 */
package ch.app;

import ch.clx.map.pin.PinModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Plugin binding from PinModule via provideStoragePlugin; the PinMessageHandler provider is
 * resolved again on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinDependencyFactory implements Factory<Plugin> {
    public final PinModule pinModule;
    /**
     * The handler provider is not called until get(), so building this factory resolves nothing.
     */
    public final Provider<PinMessageHandler> pinMessageHandlerProvider;

    public PinDependencyFactory(PinModule pinModule, Provider<PinMessageHandler> pinMessageHandlerProvider) {
        this.pinModule = pinModule;
        this.pinMessageHandlerProvider = pinMessageHandlerProvider;
    }

    @Override
    public Plugin get() {
        return proxyDependency(pinModule, pinMessageHandlerProvider.get());
    }

    public static PinDependencyFactory create(PinModule pinModule,
            Provider<PinMessageHandler> pinMessageHandlerProvider) {
        return new PinDependencyFactory(pinModule, pinMessageHandlerProvider);
    }

    public static Plugin proxyDependency(PinModule instance, PinMessageHandler pinMessageHandler) {
        // If provideStoragePlugin returns null, checkNotNullFromProvides throws a
        // NullPointerException, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideStoragePlugin(pinMessageHandler));
    }
}
