/*
 * Dagger factory for the Plugin binding. It holds a SecurityModule instance and a Provider of
 * DefaultHandler. The static create builds the factory, and provideSecurityService can be called
 * on its own with a module and a handler already at hand.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() turns the DefaultHandler from the provider into a Plugin
 * through SecurityModule.bindSecurityPlugin.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideSecurityServiceFactory implements Factory<Plugin> {
  /**
   * Module instance supplied by the component and reused on every call.
   */
  public final SecurityModule module;

  public final Provider<DefaultHandler> securityPluginProvider;

  public ProvideSecurityServiceFactory(SecurityModule module,
      Provider<DefaultHandler> securityPluginProvider) {
    this.module = module;
    this.securityPluginProvider = securityPluginProvider;
  }

  @Override
  public Plugin get() {
    return provideSecurityService(module, securityPluginProvider.get());
  }

  public static ProvideSecurityServiceFactory create(SecurityModule module,
      Provider<DefaultHandler> securityPluginProvider) {
    return new ProvideSecurityServiceFactory(module, securityPluginProvider);
  }

  public static Plugin provideSecurityService(SecurityModule instance,
      DefaultHandler securityPlugin) {
    // checkNotNullFromProvides turns a null from bindSecurityPlugin into an immediate
    // NullPointerException, so a Plugin returned from here is non-null.
    return Preconditions.checkNotNullFromProvides(instance.bindSecurityPlugin(securityPlugin));
  }
}
