/*
 * Dagger factory that supplies a HardeningProvider by constructing it directly from an
 * AccessControlConfiguration, a HardeningConfig and a Logger2. Nothing is cached here: each get()
 * resolves all three providers in constructor order and returns a new HardeningProvider.
 * provideHardening lets generated component code do the same with values already in hand.
 */
package ch.app;

import ch.clx.map.hardening.HardeningProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HardeningFactory2 implements Factory<HardeningProvider> {
  public final Provider<AccessControlConfiguration> configurationProvider;

  public final Provider<HardeningConfig> hardeningSettingsProvider;

  public final Provider<Logger2> loggerProvider;

  public HardeningFactory2(Provider<AccessControlConfiguration> configurationProvider,
      Provider<HardeningConfig> hardeningSettingsProvider, Provider<Logger2> loggerProvider) {
    this.configurationProvider = configurationProvider;
    this.hardeningSettingsProvider = hardeningSettingsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HardeningProvider get() {
    return provideHardening(configurationProvider.get(), hardeningSettingsProvider.get(), loggerProvider.get());
  }

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public static HardeningFactory2 create(
      Provider<AccessControlConfiguration> configurationProvider,
      Provider<HardeningConfig> hardeningSettingsProvider, Provider<Logger2> loggerProvider) {
    return new HardeningFactory2(configurationProvider, hardeningSettingsProvider, loggerProvider);
  }

  public static HardeningProvider provideHardening(AccessControlConfiguration configuration,
      HardeningConfig hardeningSettings, Logger2 logger) {
    return new HardeningProvider(configuration, hardeningSettings, logger);
  }
}
