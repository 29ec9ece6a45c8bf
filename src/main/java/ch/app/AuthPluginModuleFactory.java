/*
 * Dagger factory that binds Plugin to the result of AuthModule.provideValidator. get() resolves a
 * DefaultService and passes it with the module to providePlugin, which returns whatever the module
 * builds. No scope is declared, so every get() calls the module again.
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
public final class AuthPluginModuleFactory implements Factory<Plugin> {
  public final AuthModule module;

  public final Provider<DefaultService> defaultServiceProvider;

  public AuthPluginModuleFactory(AuthModule module,
      Provider<DefaultService> defaultServiceProvider) {
    this.module = module;
    this.defaultServiceProvider = defaultServiceProvider;
  }

  @Override
  public Plugin get() {
    return providePlugin(module, defaultServiceProvider.get());
  }

  public static AuthPluginModuleFactory create(AuthModule module,
      Provider<DefaultService> defaultServiceProvider) {
    return new AuthPluginModuleFactory(module, defaultServiceProvider);
  }

  public static Plugin providePlugin(AuthModule instance, DefaultService defaultService) {
    // Throws NullPointerException if the module method returns null, since the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideValidator(defaultService));
  }
}
