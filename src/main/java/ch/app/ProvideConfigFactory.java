/*
 * Dagger factory that exposes the AccessControlConfiguration produced by HardeningModule from a
 * ConfigurationStore. The module instance is held directly, while the store stays behind its
 * Provider until get() runs. The binding has no scope, so each get() fetches the store and asks
 * the module again.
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
public final class ProvideConfigFactory implements Factory<AccessControlConfiguration> {
  /**
   * Module instance supplied by the component; the same object is reused for every get().
   */
  public final HardeningModule module;

  public final Provider<ConfigurationStore> configurationProvider;

  public ProvideConfigFactory(HardeningModule module,
      Provider<ConfigurationStore> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AccessControlConfiguration get() {
    // Resolves the ConfigurationStore on every call before delegating to the static helper, which
    // can also be called directly with values already at hand.
    return provideConfig(module, configurationProvider.get());
  }

  public static ProvideConfigFactory create(HardeningModule module,
      Provider<ConfigurationStore> configurationProvider) {
    return new ProvideConfigFactory(module, configurationProvider);
  }

  /**
   * Builds the AccessControlConfiguration from the ConfigurationStore via HardeningModule.provideAcl, and a null return
   * fails immediately.
   */
  public static AccessControlConfiguration provideConfig(HardeningModule instance,
      ConfigurationStore configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideAcl(configuration));
  }
}
