/*
 * Builds a NativeDesignConfiguration from the Application, a GsonBuilder and a ResourceIdentifier,
 * each held as a Provider. get resolves them in that order and passes them to newInstance, which
 * calls the constructor in the same order. create and the constructor only store the providers.
 * Because the GsonBuilder is fetched on each get, whether separate configurations share one
 * builder depends on how that provider is bound.
 */
package ch.app;

import android.app.Application;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get call builds a fresh NativeDesignConfiguration from the three providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GsonServiceFactory implements Factory<NativeDesignConfiguration> {
  public final Provider<Application> applicationProvider;

  public final Provider<GsonBuilder> gsonBuilderProvider;

  public final Provider<ResourceIdentifier> resourceIdentifierProvider;

  public GsonServiceFactory(Provider<Application> applicationProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<ResourceIdentifier> resourceIdentifierProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.resourceIdentifierProvider = resourceIdentifierProvider;
  }

  @Override
  public NativeDesignConfiguration get() {
    return newInstance(applicationProvider.get(), gsonBuilderProvider.get(), resourceIdentifierProvider.get());
  }

  public static GsonServiceFactory create(Provider<Application> applicationProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<ResourceIdentifier> resourceIdentifierProvider) {
    return new GsonServiceFactory(applicationProvider, gsonBuilderProvider, resourceIdentifierProvider);
  }

  /**
   * Direct path for callers that already hold all three values, skipping the providers entirely.
   */
  public static NativeDesignConfiguration newInstance(Application application,
      GsonBuilder gsonBuilder, ResourceIdentifier resourceIdentifier) {
    return new NativeDesignConfiguration(application, gsonBuilder, resourceIdentifier);
  }
}
