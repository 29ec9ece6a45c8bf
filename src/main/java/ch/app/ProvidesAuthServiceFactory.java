/*
 * Dagger factory that binds AuthService through ServicesModule.provideDeviceStore, which receives
 * a TransaktManager resolved fresh from its provider on each get().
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
public final class ProvidesAuthServiceFactory implements Factory<AuthService> {
  /**
   * A single module instance supplies the provide method and is shared by all get() calls.
   */
  public final ServicesModule module;

  public final Provider<TransaktManager> transaktManagerProvider;

  public ProvidesAuthServiceFactory(ServicesModule module,
      Provider<TransaktManager> transaktManagerProvider) {
    this.module = module;
    this.transaktManagerProvider = transaktManagerProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthService(module, transaktManagerProvider.get());
  }

  public static ProvidesAuthServiceFactory create(ServicesModule module,
      Provider<TransaktManager> transaktManagerProvider) {
    return new ProvidesAuthServiceFactory(module, transaktManagerProvider);
  }

  /**
   * Takes the manager as Object and casts it to TransaktManager before calling the module; any
   * other argument type fails with ClassCastException, and a null from the module fails with
   * NullPointerException.
   */
  public static AuthService provideAuthService(ServicesModule instance, Object transaktManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceStore((TransaktManager) transaktManager));
  }
}
