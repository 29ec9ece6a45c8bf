/*
 * Dagger factory that turns a DialNumberHandler into a Plugin through
 * CoreModule.provideCorePlugin. It has no scope, so each get() resolves the handler again and
 * calls the module again.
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
public final class CoreModule_ProvideCorePluginFactory implements Factory<Plugin> {
  public final CoreModule module;

  public final Provider<DialNumberHandler> corePluginProvider;

  public CoreModule_ProvideCorePluginFactory(CoreModule module,
      Provider<DialNumberHandler> corePluginProvider) {
    this.module = module;
    this.corePluginProvider = corePluginProvider;
  }

  @Override
  public Plugin get() {
    return provideCorePlugin(module, corePluginProvider.get());
  }

  public static CoreModule_ProvideCorePluginFactory create(CoreModule module,
      Provider<DialNumberHandler> corePluginProvider) {
    return new CoreModule_ProvideCorePluginFactory(module, corePluginProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a Plugin
   * from here is never null.
   */
  public static Plugin provideCorePlugin(CoreModule instance, DialNumberHandler corePlugin) {
    return Preconditions.checkNotNullFromProvides(instance.provideCorePlugin(corePlugin));
  }
}
