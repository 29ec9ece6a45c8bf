/*
 * Dagger Factory for PinService. It takes a PinManager from its provider on each get() and passes
 * it to PinModule.bindStorage, caching nothing.
 */
package ch.app;

import ch.clx.map.pin.PinModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinMarkerFactory implements Factory<PinService> {
    public final PinModule module;

    /**
     * Holds no PinManager itself; one is pulled per get().
     */
    public final Provider<PinManager> pinSourceProvider;

    public PinMarkerFactory(PinModule module, Provider<PinManager> pinSourceProvider) {
        this.module = module;
        this.pinSourceProvider = pinSourceProvider;
    }

    @Override
    public PinService get() {
        // The PinManager is fetched at call time.
        return provide(module, pinSourceProvider.get());
    }

    public static PinMarkerFactory create(PinModule module,
                                          Provider<PinManager> pinSourceProvider) {
        return new PinMarkerFactory(module, pinSourceProvider);
    }

    public static PinService provide(PinModule instance, PinManager pinSource) {
        // A null result from bindStorage throws NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.bindStorage(pinSource));
    }
}
