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
  public final DependencyModule module;

  public final Provider<ServiceRequest> serviceProvider;

  public ServiceProvidesFactory(DependencyModule module,
      Provider<ServiceRequest> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Plugin get() {
    return provideService(module, serviceProvider.get());
  }

  public static ServiceProvidesFactory create(DependencyModule module,
      Provider<ServiceRequest> serviceProvider) {
    return new ServiceProvidesFactory(module, serviceProvider);
  }

  public static Plugin provideService(DependencyModule instance, ServiceRequest service) {
    // A null returned by the module method throws at provision time instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePlugin(service));
  }
}
