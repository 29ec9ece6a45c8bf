/*
 * Dagger factory that binds PromonHandler to SecurityModule2.provideStatusReporter. get() resolves
 * a ShieldInitializer and passes it with the module to providePromonHandler; no scope is declared,
 * so every get() calls the module again.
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
public final class PromonPluginModuleFactory implements Factory<PromonHandler> {
  public final SecurityModule2 module;

  public final Provider<ShieldInitializer> promonPluginProvider;

  public PromonPluginModuleFactory(SecurityModule2 module,
      Provider<ShieldInitializer> promonPluginProvider) {
    this.module = module;
    this.promonPluginProvider = promonPluginProvider;
  }

  @Override
  public PromonHandler get() {
    return providePromonHandler(module, promonPluginProvider.get());
  }

  public static PromonPluginModuleFactory create(SecurityModule2 module,
      Provider<ShieldInitializer> promonPluginProvider) {
    return new PromonPluginModuleFactory(module, promonPluginProvider);
  }

  public static PromonHandler providePromonHandler(SecurityModule2 instance,
      ShieldInitializer promonPlugin) {
    // The module builds the handler from the initializer; a null result throws
    // NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusReporter(promonPlugin));
  }
}
