/*
 * Wires HardeningModule.provideHardeningPlugin into the component as a Plugin. The component keeps
 * one factory built by create. The static provideHardeningPlugin does the actual work and serves
 * both get() and any caller that already holds a HardeningPlugin.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Plugin binding built from the HardeningPlugin by the module. Each get() asks the provider
 * again and returns whatever the module yields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HardeningPluginFactory implements Factory<Plugin> {
  public final HardeningModule module;

  public final Provider<HardeningPlugin> hardeningPluginProvider;

  public HardeningPluginFactory(HardeningModule module,
      Provider<HardeningPlugin> hardeningPluginProvider) {
    this.module = module;
    this.hardeningPluginProvider = hardeningPluginProvider;
  }

  @Override
  public Plugin get() {
    return provideHardeningPlugin(module, hardeningPluginProvider.get());
  }

  public static HardeningPluginFactory create(HardeningModule module,
      Provider<HardeningPlugin> hardeningPluginProvider) {
    return new HardeningPluginFactory(module, hardeningPluginProvider);
  }

  public static Plugin provideHardeningPlugin(HardeningModule instance,
      HardeningPlugin hardeningPlugin) {
    // The module must not return null: Preconditions throws a NullPointerException at provision
    // time instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideHardeningPlugin(hardeningPlugin));
  }
}
