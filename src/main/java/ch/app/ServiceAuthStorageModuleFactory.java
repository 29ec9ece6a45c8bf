package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies StoreFactory2 by handing a DefaultStoreFactory to the module. It is
 * unscoped: every get() fetches the store factory and calls the module again, so callers must not
 * assume they share one storage.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceAuthStorageModuleFactory implements Factory<StoreFactory2> {
  public final ServiceAuthModule module;

  public final Provider<DefaultStoreFactory> serviceAuthenticationStorageFactoryProvider;

  public ServiceAuthStorageModuleFactory(ServiceAuthModule module,
      Provider<DefaultStoreFactory> serviceAuthenticationStorageFactoryProvider) {
    this.module = module;
    this.serviceAuthenticationStorageFactoryProvider = serviceAuthenticationStorageFactoryProvider;
  }

  @Override
  public StoreFactory2 get() {
    return provideStorage(module, serviceAuthenticationStorageFactoryProvider.get());
  }

  public static ServiceAuthStorageModuleFactory create(ServiceAuthModule module,
      Provider<DefaultStoreFactory> serviceAuthenticationStorageFactoryProvider) {
    return new ServiceAuthStorageModuleFactory(module, serviceAuthenticationStorageFactoryProvider);
  }

  /**
   * A null result from the module fails fast with an exception.
   */
  public static StoreFactory2 provideStorage(ServiceAuthModule instance,
      DefaultStoreFactory serviceAuthenticationStorageFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceAuthenticationStorage(serviceAuthenticationStorageFactory));
  }
}
