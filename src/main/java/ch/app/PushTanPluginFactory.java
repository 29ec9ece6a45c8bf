/*
 * Dagger-generated factory that yields the Plugin returned by PushTanModule.providePushTanPlugin
 * for a PushTanMessageRegistrar resolved from its provider on each get().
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
public final class PushTanPluginFactory implements Factory<Plugin> {
  public final PushTanModule module;

  public final Provider<PushTanMessageRegistrar> registrarProvider;

  public PushTanPluginFactory(PushTanModule module, Provider<PushTanMessageRegistrar> registrarProvider) {
    this.module = module;
    this.registrarProvider = registrarProvider;
  }

  @Override
  public Plugin get() {
    return provideInstance(module, registrarProvider.get());
  }

  public static PushTanPluginFactory create(
      PushTanModule module, Provider<PushTanMessageRegistrar> registrarProvider) {
    return new PushTanPluginFactory(module, registrarProvider);
  }

  public static Plugin provideInstance(
      PushTanModule module, PushTanMessageRegistrar registrar) {
    // checkNotNullFromProvides throws if providePushTanPlugin returns null, so callers of get()
    // never receive a null Plugin.
    return Preconditions.checkNotNullFromProvides(module.providePushTanPlugin(registrar));
  }
}
