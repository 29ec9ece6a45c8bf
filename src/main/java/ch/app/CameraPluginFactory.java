/*
 * Dagger factory that obtains a Plugin from CameraModule.provideAppInitializer, passing it a
 * CameraCommandHandler resolved from its provider on every get call. provideInstance wraps the
 * module's return in checkNotNullFromProvides, so a null from the module raises an exception
 * instead of reaching callers; create builds the factory from a fixed module instance.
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
public final class CameraPluginFactory implements Factory<Plugin> {
  public final CameraModule module;

  public final Provider<CameraCommandHandler> dependencyProvider;

  public CameraPluginFactory(CameraModule module, Provider<CameraCommandHandler> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Plugin get() {
    return provideInstance(module, dependencyProvider.get());
  }

  public static CameraPluginFactory create(CameraModule module,
      Provider<CameraCommandHandler> dependencyProvider) {
    return new CameraPluginFactory(module, dependencyProvider);
  }

  public static Plugin provideInstance(CameraModule module, CameraCommandHandler appInitializer) {
    return Preconditions.checkNotNullFromProvides(module.provideAppInitializer(appInitializer));
  }
}
