/*
 * Dagger factory that obtains a WindowBinder from the held SecurityModule's bindSecurityService,
 * passing it a HardeningService resolved from its provider on every get(). The module instance is
 * held directly.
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
public final class SecurityServiceFactory implements Factory<WindowBinder> {
  public final SecurityModule module;

  public final Provider<HardeningService> securityServiceProvider;

  public SecurityServiceFactory(SecurityModule module,
      Provider<HardeningService> securityServiceProvider) {
    this.module = module;
    this.securityServiceProvider = securityServiceProvider;
  }

  @Override
  public WindowBinder get() {
    return provideSecurityService(module, securityServiceProvider.get());
  }

  public static SecurityServiceFactory create(SecurityModule module,
      Provider<HardeningService> securityServiceProvider) {
    return new SecurityServiceFactory(module, securityServiceProvider);
  }

  public static WindowBinder provideSecurityService(SecurityModule instance,
      HardeningService securityService) {
    // If bindSecurityService returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.bindSecurityService(securityService));
  }
}
