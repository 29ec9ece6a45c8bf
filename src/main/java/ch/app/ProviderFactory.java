/*
 * Dagger factory that adapts an OpenAppSettingsPlugin into a Plugin through
 * AppSettingsModule.provideAppPlugin.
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
public final class ProviderFactory implements Factory<Plugin> {
  public final AppSettingsModule module;

  public final Provider<OpenAppSettingsPlugin> provider;

  public ProviderFactory(AppSettingsModule module, Provider<OpenAppSettingsPlugin> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Plugin get() {
    // Fetches the plugin from its provider on every call and passes it to the module.
    return provideRepository(module, provider.get());
  }

  public static ProviderFactory create(AppSettingsModule module,
      Provider<OpenAppSettingsPlugin> provider) {
    return new ProviderFactory(module, provider);
  }

  public static Plugin provideRepository(AppSettingsModule module, OpenAppSettingsPlugin provider) {
    // A null result from provideAppPlugin throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAppPlugin(provider));
  }
}
