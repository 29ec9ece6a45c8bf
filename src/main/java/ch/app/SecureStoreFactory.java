/*
 * Dagger factory that builds a new AllowedPermissionsProvider from an Application and a Logger2,
 * both resolved from their providers on each get call. newInstance calls the constructor directly,
 * with no module and no null check. The static create and newInstance let component code build the
 * factory, or the product, without holding an instance.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureStoreFactory implements Factory<AllowedPermissionsProvider> {
  public final Provider<Application> applicationProvider;

  public final Provider<Logger2> loggerProvider;

  public SecureStoreFactory(Provider<Application> applicationProvider,
      Provider<Logger2> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AllowedPermissionsProvider get() {
    return newInstance(applicationProvider.get(), loggerProvider.get());
  }

  public static SecureStoreFactory create(Provider<Application> applicationProvider,
      Provider<Logger2> loggerProvider) {
    return new SecureStoreFactory(applicationProvider, loggerProvider);
  }

  public static AllowedPermissionsProvider newInstance(Application application, Logger2 logger) {
    return new AllowedPermissionsProvider(application, logger);
  }
}
