/*
 * Dagger factory that binds Plugin to BiometricModule2.provideBiometricStoragePlugin. get()
 * resolves a BiometricMessageRegistrar and hands it with the module to providePlugin; with no
 * scope declared, each get() asks the module again.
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
public final class BiometricPluginModuleFactory implements Factory<Plugin> {
  public final BiometricModule2 module;

  public final Provider<BiometricMessageRegistrar> biometricMessageRegistrarProvider;

  public BiometricPluginModuleFactory(BiometricModule2 module,
      Provider<BiometricMessageRegistrar> biometricMessageRegistrarProvider) {
    this.module = module;
    this.biometricMessageRegistrarProvider = biometricMessageRegistrarProvider;
  }

  @Override
  public Plugin get() {
    return providePlugin(module, biometricMessageRegistrarProvider.get());
  }

  public static BiometricPluginModuleFactory create(BiometricModule2 module,
      Provider<BiometricMessageRegistrar> biometricMessageRegistrarProvider) {
    return new BiometricPluginModuleFactory(module, biometricMessageRegistrarProvider);
  }

  public static Plugin providePlugin(BiometricModule2 instance,
      BiometricMessageRegistrar biometricMessageRegistrar) {
    // The static form lets callers that already hold a registrar build the plugin; a null from the
    // module raises NullPointerException here rather than reaching the code that asked for the
    // Plugin.
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricStoragePlugin(biometricMessageRegistrar));
  }
}
