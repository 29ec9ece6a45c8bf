/*
 * Dagger factory that builds a new BiometricUnlock on each get() from a SecureStorage3, a
 * SecureStorage2, a DialogView and an AuthService, each drawn from its own provider.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileFactory implements Factory<BiometricUnlock> {
  /**
   * Go by the type parameters when wiring: authProvider yields a SecureStorage2, networkProvider a
   * DialogView and clockProvider an AuthService.
   */
  public final Provider<SecureStorage3> storageProvider;

  public final Provider<SecureStorage2> authProvider;

  public final Provider<DialogView> networkProvider;

  public final Provider<AuthService> clockProvider;

  public ProfileFactory(Provider<SecureStorage3> storageProvider,
      Provider<SecureStorage2> authProvider, Provider<DialogView> networkProvider,
      Provider<AuthService> clockProvider) {
    this.storageProvider = storageProvider;
    this.authProvider = authProvider;
    this.networkProvider = networkProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public BiometricUnlock get() {
    // Providers resolve left to right; an exception from one stops the rest, and no
    // BiometricUnlock is built.
    return provideProfile(storageProvider.get(), authProvider.get(), networkProvider.get(), clockProvider.get());
  }

  public static ProfileFactory create(Provider<SecureStorage3> storageProvider,
      Provider<SecureStorage2> authProvider, Provider<DialogView> networkProvider,
      Provider<AuthService> clockProvider) {
    return new ProfileFactory(storageProvider, authProvider, networkProvider, clockProvider);
  }

  /**
   * Parameters pass one to one, in order, into the BiometricUnlock constructor.
   */
  public static BiometricUnlock provideProfile(SecureStorage3 storage, SecureStorage2 auth,
      DialogView network, AuthService clock) {
    return new BiometricUnlock(storage, auth, network, clock);
  }
}
