/*
 * Dagger-generated factory that yields the Plugin from SplashModule.provideSplashScreenPlugin, fed
 * a DefaultNotifier resolved anew on each get(). create() only stores the module and the provider.
 */
package ch.app;

import ch.clx.map.splash_screen.SplashModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashScreenPluginFactory implements Factory<Plugin> {
  public final SplashModule module;

  public final Provider<DefaultNotifier> splashScreenPluginProvider;

  public SplashScreenPluginFactory(
      SplashModule module, Provider<DefaultNotifier> splashScreenPluginProvider) {
    this.module = module;
    this.splashScreenPluginProvider = splashScreenPluginProvider;
  }

  @Override
  public Plugin get() {
    return provideInstance(module, splashScreenPluginProvider.get());
  }

  public static SplashScreenPluginFactory create(
      SplashModule module, Provider<DefaultNotifier> splashScreenPluginProvider) {
    return new SplashScreenPluginFactory(module, splashScreenPluginProvider);
  }

  public static Plugin provideInstance(
      SplashModule module, DefaultNotifier splashScreenPlugin) {
    // checkNotNullFromProvides throws on a null Plugin, so this binding never supplies null.
    return Preconditions.checkNotNullFromProvides(
        module.provideSplashScreenPlugin(splashScreenPlugin));
  }
}
