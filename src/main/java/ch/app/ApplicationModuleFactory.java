/*
 * Supplies a HardeningConfig to Dagger by passing the Application from its provider to the
 * application module's provideHardeningSettings method. The factory caches nothing, so every get()
 * asks the module again.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModuleFactory implements Factory<HardeningConfig> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationModuleFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HardeningConfig get() {
    // The Application is resolved only when get() runs, not when the factory is created.
    return provideInstance(module, applicationProvider.get());
  }

  public static ApplicationModuleFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModuleFactory(module, applicationProvider);
  }

  public static HardeningConfig provideInstance(ApplicationModule module,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null config.
    return Preconditions.checkNotNullFromProvides(module.provideHardeningSettings(application));
  }
}
