/*
 * get() fetches the secure channel lifecycle from its provider and passes it to
 * provideTransaktPlugin on the services module. Nothing is cached, so every call asks the module
 * for a plugin again.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Generated Dagger factory that gets a Plugin from ServicesModule using the secure channel
 * lifecycle.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServicesModuleFactory implements Factory<Plugin> {
  public final ServicesModule module;

  public final Provider<SecureChannelLifecycle> lifecycleProvider;

  public ServicesModuleFactory(ServicesModule module,
      Provider<SecureChannelLifecycle> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public Plugin get() {
    return provideInstance(module, lifecycleProvider.get());
  }

  public static ServicesModuleFactory create(ServicesModule module,
      Provider<SecureChannelLifecycle> lifecycleProvider) {
    // create only wraps the constructor.
    return new ServicesModuleFactory(module, lifecycleProvider);
  }

  public static Plugin provideInstance(ServicesModule module, SecureChannelLifecycle lifecycle) {
    // A null from the module becomes a NullPointerException here, so callers need no null check.
    return Preconditions.checkNotNullFromProvides(module.provideTransaktPlugin(lifecycle));
  }
}
