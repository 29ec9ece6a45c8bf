/*
 * Turns an AutoLoginRegistrar into the Plugin binding through AutoLoginModule.providePlugin.
 * create stores the module and the registrar provider. Every get() resolves a registrar and runs
 * the static provideService, which a caller holding a registrar may call directly.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory that exposes the module's providePlugin result as the Plugin binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceProvidesFactory implements Factory<Plugin> {
  public final AutoLoginModule module;

  public final Provider<AutoLoginRegistrar> serviceProvider;

  public ServiceProvidesFactory(AutoLoginModule module,
      Provider<AutoLoginRegistrar> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Plugin get() {
    // The registrar provider is queried once per call.
    return provideService(module, serviceProvider.get());
  }

  public static ServiceProvidesFactory create(AutoLoginModule module,
      Provider<AutoLoginRegistrar> serviceProvider) {
    return new ServiceProvidesFactory(module, serviceProvider);
  }

  public static Plugin provideService(AutoLoginModule instance, AutoLoginRegistrar service) {
    // A null from providePlugin throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePlugin(service));
  }
}
