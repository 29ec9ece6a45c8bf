/*
 * Dagger factory that obtains a ResultSource2 from CameraModule's provideCameraService, passing it
 * the ImageSourceProvider drawn from its provider on every get.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModuleServiceFactory2 implements Factory<ResultSource2> {
  public final CameraModule module;

  public final Provider<ImageSourceProvider> dependencyProvider;

  public ModuleServiceFactory2(CameraModule module, Provider<ImageSourceProvider> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ResultSource2 get() {
    return provideService(module, dependencyProvider.get());
  }

  public static ModuleServiceFactory2 create(CameraModule module,
      Provider<ImageSourceProvider> dependencyProvider) {
    return new ModuleServiceFactory2(module, dependencyProvider);
  }

  public static ResultSource2 provideService(CameraModule module, ImageSourceProvider dependency) {
    // A null module result throws a NullPointerException. Nothing is cached, so every get asks the
    // module again.
    return Preconditions.checkNotNullFromProvides(module.provideCameraService(dependency));
  }
}
