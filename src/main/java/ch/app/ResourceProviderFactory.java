/*
 * Dagger factory that yields the ResourceIdentifier that DesignModule.provideResourceIdentifier
 * builds from a ResourceIdResolver. get resolves that resolver on each call and passes it with the
 * module to provideInstance. No scope is recorded, so each get produces a separate result.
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
public final class ResourceProviderFactory implements Factory<ResourceIdentifier> {
  public final DesignModule module;

  public final Provider<ResourceIdResolver> resourceIdentifierProvider;

  public ResourceProviderFactory(DesignModule module,
      Provider<ResourceIdResolver> resourceIdentifierProvider) {
    this.module = module;
    this.resourceIdentifierProvider = resourceIdentifierProvider;
  }

  @Override
  public ResourceIdentifier get() {
    return provideInstance(module, resourceIdentifierProvider.get());
  }

  public static ResourceProviderFactory create(DesignModule module,
      Provider<ResourceIdResolver> resourceIdentifierProvider) {
    return new ResourceProviderFactory(module, resourceIdentifierProvider);
  }

  public static ResourceIdentifier provideInstance(DesignModule instance,
      ResourceIdResolver resourceIdentifier) {
    // A null from the module method becomes a NullPointerException from checkNotNullFromProvides
    // instead of a null ResourceIdentifier.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceIdentifier(resourceIdentifier));
  }
}
