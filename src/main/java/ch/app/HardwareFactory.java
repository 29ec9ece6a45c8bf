/*
 * Dagger factory that yields the Plugin returned by VibrationModule.providePlugin, given a
 * DefaultConfiguration resolved from its provider on each get() call.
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
public final class HardwareFactory implements Factory<Plugin> {
  public final VibrationModule module;

  public final Provider<DefaultConfiguration> hardwarePluginProvider;

  public HardwareFactory(VibrationModule module,
      Provider<DefaultConfiguration> hardwarePluginProvider) {
    this.module = module;
    this.hardwarePluginProvider = hardwarePluginProvider;
  }

  @Override
  public Plugin get() {
    return provideHardwarePlugin(module, hardwarePluginProvider.get());
  }

  public static HardwareFactory create(VibrationModule module,
      Provider<DefaultConfiguration> hardwarePluginProvider) {
    return new HardwareFactory(module, hardwarePluginProvider);
  }

  public static Plugin provideHardwarePlugin(VibrationModule instance,
      DefaultConfiguration hardwarePlugin) {
    // The module's return value goes through checkNotNullFromProvides, which throws a
    // NullPointerException on null, so callers of get() receive a non-null Plugin.
    return Preconditions.checkNotNullFromProvides(instance.providePlugin(hardwarePlugin));
  }
}
