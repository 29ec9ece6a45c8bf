/*
 * Dagger factory that supplies a BuildTypeProvider. get pulls an Application from the injected
 * provider on every call and passes it, with the ApplicationModule, to the static provideService,
 * which delegates to the module's provideAppContext. The static create and provideService let a
 * component build the factory or reach the module method without holding a factory instance.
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
public final class AppServiceFactory implements Factory<BuildTypeProvider> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public AppServiceFactory(ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BuildTypeProvider get() {
    return provideService(module, applicationProvider.get());
  }

  public static AppServiceFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new AppServiceFactory(module, applicationProvider);
  }

  public static BuildTypeProvider provideService(ApplicationModule instance,
      Application application) {
    // checkNotNullFromProvides throws if provideAppContext returns null, so a null is never handed
    // to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(application));
  }
}
