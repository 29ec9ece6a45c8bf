/*
 * Dagger factory that wraps an IHardeningProvider, taken from its provider on every get(), in a
 * new HardeningInterceptor. No scope is declared and nothing is cached, so each get() yields a
 * separate interceptor. newInstance builds one directly from a provider value the caller already
 * holds.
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
public final class HardeningFactory implements Factory<HardeningInterceptor> {
  public final Provider<IHardeningProvider> hardeningProvider;

  public HardeningFactory(Provider<IHardeningProvider> hardeningProvider) {
    this.hardeningProvider = hardeningProvider;
  }

  @Override
  public HardeningInterceptor get() {
    return newInstance(hardeningProvider.get());
  }

  public static HardeningFactory create(Provider<IHardeningProvider> hardeningProvider) {
    return new HardeningFactory(hardeningProvider);
  }

  public static HardeningInterceptor newInstance(IHardeningProvider hardeningProvider) {
    return new HardeningInterceptor(hardeningProvider);
  }
}
