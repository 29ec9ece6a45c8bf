/*
 * Dagger factory that hands a concrete HardeningProvider to
 * HardeningModule.provideHardeningProvider and returns the result as the IHardeningProvider
 * interface. Because it is unscoped, each get() resolves the concrete object and calls the module
 * again. Any sharing depends on how HardeningProvider itself is bound.
 */
package ch.app;

import ch.clx.map.hardening.HardeningProvider;
import ch.clx.map.hardening.IHardeningProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HardeningModule_ProvideHardeningProviderFactory implements Factory<IHardeningProvider> {
  public final HardeningModule module;

  public final Provider<HardeningProvider> hardeningProvider;

  public HardeningModule_ProvideHardeningProviderFactory(HardeningModule module,
      Provider<HardeningProvider> hardeningProvider) {
    this.module = module;
    this.hardeningProvider = hardeningProvider;
  }

  @Override
  public IHardeningProvider get() {
    return provideHardeningProvider(module, hardeningProvider.get());
  }

  public static HardeningModule_ProvideHardeningProviderFactory create(HardeningModule module,
      Provider<HardeningProvider> hardeningProvider) {
    return new HardeningModule_ProvideHardeningProviderFactory(module, hardeningProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null module result with a NullPointerException, so it never
   * reaches users of IHardeningProvider.
   */
  public static IHardeningProvider provideHardeningProvider(HardeningModule instance,
      HardeningProvider hardeningProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHardeningProvider(hardeningProvider));
  }
}
