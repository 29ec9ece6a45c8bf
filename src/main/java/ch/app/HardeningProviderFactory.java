/*
 * Dagger factory that creates a new HardenedNetworkStreamer on every get(), passing the
 * Application and the IHardeningProvider resolved from their providers at that moment.
 */
package ch.app;

import android.app.Application;

import ch.clx.map.hardening.IHardeningProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HardeningProviderFactory implements Factory<HardenedNetworkStreamer> {
  public final Provider<Application> applicationProvider;

  public final Provider<IHardeningProvider> hardeningProvider;

  public HardeningProviderFactory(Provider<Application> applicationProvider,
      Provider<IHardeningProvider> hardeningProvider) {
    this.applicationProvider = applicationProvider;
    this.hardeningProvider = hardeningProvider;
  }

  @Override
  public HardenedNetworkStreamer get() {
    return provideHardening(applicationProvider.get(), hardeningProvider.get());
  }

  public static HardeningProviderFactory create(Provider<Application> applicationProvider,
      Provider<IHardeningProvider> hardeningProvider) {
    return new HardeningProviderFactory(applicationProvider, hardeningProvider);
  }

  /**
   * Static creation path that can be called with already-resolved dependencies; neither argument
   * is checked for null.
   */
  public static HardenedNetworkStreamer provideHardening(Application application,
      IHardeningProvider hardeningProvider) {
    return new HardenedNetworkStreamer(application, hardeningProvider);
  }
}
