/*
 * Dagger factory that builds a UrlLoader around an IHardeningProvider; get() resolves the provider
 * and constructs a new loader on each call, and create only stores the provider.
 */
package ch.app;

import ch.clx.map.hardening.IHardeningProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HardenedServiceFactory implements Factory<UrlLoader> {

    public final Provider<IHardeningProvider> hardeningProvider;

    public HardenedServiceFactory(Provider<IHardeningProvider> hardeningProvider) {
        this.hardeningProvider = hardeningProvider;
    }

    @Override
    public UrlLoader get() {
        return newInstance(hardeningProvider.get());
    }

    public static HardenedServiceFactory create(Provider<IHardeningProvider> hardeningProvider) {
        return new HardenedServiceFactory(hardeningProvider);
    }

    /**
     * Builds a loader from an already-resolved hardening provider, skipping the factory.
     */
    public static UrlLoader newInstance(IHardeningProvider hardeningProvider) {
        return new UrlLoader(hardeningProvider);
    }
}
