/*
 * Dagger factory that builds a LottieIndicatorProvider directly from the Application, a
 * ConfigurationStore and a ResourceIdentifier, each taken from its own provider.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope recorded here belongs to the provided LottieIndicatorProvider. get itself
 * builds a new instance on every call, so keeping a single instance is left to the generated
 * component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceStoreFactory implements Factory<LottieIndicatorProvider> {
  public final Provider<Application> applicationProvider;

  public final Provider<ConfigurationStore> configurationProvider;

  public final Provider<ResourceIdentifier> resourceIdentifierProvider;

  public ResourceStoreFactory(Provider<Application> applicationProvider,
      Provider<ConfigurationStore> configurationProvider,
      Provider<ResourceIdentifier> resourceIdentifierProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.resourceIdentifierProvider = resourceIdentifierProvider;
  }

  @Override
  public LottieIndicatorProvider get() {
    // The providers are read on every call, in the order of the constructor parameters.
    return newInstance(applicationProvider.get(), configurationProvider.get(), resourceIdentifierProvider.get());
  }

  public static ResourceStoreFactory create(Provider<Application> applicationProvider,
      Provider<ConfigurationStore> configurationProvider,
      Provider<ResourceIdentifier> resourceIdentifierProvider) {
    return new ResourceStoreFactory(applicationProvider, configurationProvider, resourceIdentifierProvider);
  }

  public static LottieIndicatorProvider newInstance(Application application,
      ConfigurationStore configurationProvider, ResourceIdentifier resourceIdentifier) {
    // Despite its name, the parameter configurationProvider is the ConfigurationStore itself, not
    // a Provider.
    return new LottieIndicatorProvider(application, configurationProvider, resourceIdentifier);
  }
}
