/*
 * Dagger factory that constructs a DeeplinkHandler2 directly rather than through a module. get
 * pulls an IHardeningProvider and a DeeplinkStore from their providers on every call and passes
 * them to newInstance, which calls the constructor. Because newInstance is static, it can also
 * build a handler from instances already at hand.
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
public final class HardenedSessionFactory implements Factory<DeeplinkHandler2> {
  public final Provider<IHardeningProvider> hardeningProvider;

  public final Provider<DeeplinkStore> deeplinkStoreProvider;

  public HardenedSessionFactory(Provider<IHardeningProvider> hardeningProvider,
      Provider<DeeplinkStore> deeplinkStoreProvider) {
    this.hardeningProvider = hardeningProvider;
    this.deeplinkStoreProvider = deeplinkStoreProvider;
  }

  @Override
  public DeeplinkHandler2 get() {
    return newInstance(hardeningProvider.get(), deeplinkStoreProvider.get());
  }

  public static HardenedSessionFactory create(Provider<IHardeningProvider> hardeningProvider,
      Provider<DeeplinkStore> deeplinkStoreProvider) {
    return new HardenedSessionFactory(hardeningProvider, deeplinkStoreProvider);
  }

  public static DeeplinkHandler2 newInstance(IHardeningProvider hardeningProvider,
      DeeplinkStore deeplinkStore) {
    // The arguments reach the constructor as given; no null check is applied on this path.
    return new DeeplinkHandler2(hardeningProvider, deeplinkStore);
  }
}
