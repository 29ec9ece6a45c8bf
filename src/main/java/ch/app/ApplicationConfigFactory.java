/*
 * Dagger factory for HardeningService, which it builds from an application, a build type provider
 * and hardening settings. get() pulls one value from each of its three providers and passes them
 * to the static provide method, which builds the service. Callers that already hold the three
 * values can call provide directly, without any providers.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationConfigFactory implements Factory<HardeningService> {
  public final Provider<Application> applicationProvider;

  public final Provider<BuildTypeProvider> buildTypeProvider;

  public final Provider<HardeningConfig> hardeningSettingsProvider;

  public ApplicationConfigFactory(Provider<Application> applicationProvider,
      Provider<BuildTypeProvider> buildTypeProvider,
      Provider<HardeningConfig> hardeningSettingsProvider) {
    this.applicationProvider = applicationProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.hardeningSettingsProvider = hardeningSettingsProvider;
  }

  @Override
  public HardeningService get() {
    // Nothing here caches the result, so each call constructs a new HardeningService from freshly
    // resolved dependencies.
    return provide(applicationProvider.get(), buildTypeProvider.get(), hardeningSettingsProvider.get());
  }

  public static ApplicationConfigFactory create(Provider<Application> applicationProvider,
      Provider<BuildTypeProvider> buildTypeProvider,
      Provider<HardeningConfig> hardeningSettingsProvider) {
    return new ApplicationConfigFactory(applicationProvider, buildTypeProvider, hardeningSettingsProvider);
  }

  public static HardeningService provide(Application application, BuildTypeProvider buildTypeConfig,
      HardeningConfig hardeningSettings) {
    return new HardeningService(application, buildTypeConfig, hardeningSettings);
  }
}
