/*
 * Dagger factory that produces a Plugin by passing the DefaultService from its provider to
 * ShakeModule's provideShakePlugin on each get.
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
public final class ShakePluginFactory implements Factory<Plugin> {
  public final ShakeModule module;

  public final Provider<DefaultService> shakePluginProvider;

  public ShakePluginFactory(ShakeModule module, Provider<DefaultService> shakePluginProvider) {
    this.module = module;
    this.shakePluginProvider = shakePluginProvider;
  }

  @Override
  public Plugin get() {
    return provideShakePlugin(module, shakePluginProvider.get());
  }

  public static ShakePluginFactory create(ShakeModule module,
      Provider<DefaultService> shakePluginProvider) {
    return new ShakePluginFactory(module, shakePluginProvider);
  }

  public static Plugin provideShakePlugin(ShakeModule module, DefaultService shakePlugin) {
    // A null from the module throws a NullPointerException. Nothing is cached, so every get calls
    // the module again.
    return Preconditions.checkNotNullFromProvides(module.provideShakePlugin(shakePlugin));
  }
}
