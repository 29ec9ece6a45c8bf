/*
 * Unscoped Dagger factory that exposes a DefaultAppService as a Plugin through
 * CoreBindingsModule.bindOrientationPlugin. get() resolves the service and passes it to the static
 * provider method, which rejects a null result with NullPointerException.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrientationPluginFactory implements Factory<Plugin> {
  public final CoreBindingsModule module;

  public final Provider<DefaultAppService> orientationPluginProvider;

  public OrientationPluginFactory(CoreBindingsModule module,
      Provider<DefaultAppService> orientationPluginProvider) {
    this.module = module;
    this.orientationPluginProvider = orientationPluginProvider;
  }

  @Override
  public Plugin get() {
    // Each get() makes a new module call; whether the same DefaultAppService comes back depends on
    // that provider's own binding.
    return provideOrientationPlugin(module, orientationPluginProvider.get());
  }

  public static OrientationPluginFactory create(CoreBindingsModule module,
      Provider<DefaultAppService> orientationPluginProvider) {
    return new OrientationPluginFactory(module, orientationPluginProvider);
  }

  public static Plugin provideOrientationPlugin(CoreBindingsModule instance,
      DefaultAppService orientationPlugin) {
    return Preconditions.checkNotNullFromProvides(instance.bindOrientationPlugin(orientationPlugin));
  }
}
