/*
 * Unscoped Dagger factory that yields a CryptoHelper by passing a DeviceSessionManager2 to
 * DeviceAuthenticatorModule.provideAuthenticator.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceProviderFactory implements Factory<CryptoHelper> {
  public final DeviceAuthenticatorModule module;

  public final Provider<DeviceSessionManager2> provider;

  public ServiceProviderFactory(DeviceAuthenticatorModule module,
      Provider<DeviceSessionManager2> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CryptoHelper get() {
    // The session manager is resolved on each call, and then the module builds the result again.
    return provideService(module, provider.get());
  }

  public static ServiceProviderFactory create(DeviceAuthenticatorModule module,
      Provider<DeviceSessionManager2> provider) {
    return new ServiceProviderFactory(module, provider);
  }

  public static CryptoHelper provideService(DeviceAuthenticatorModule instance,
      DeviceSessionManager2 deviceSessionManager) {
    // checkNotNullFromProvides turns a null from provideAuthenticator into a NullPointerException,
    // so callers never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticator(deviceSessionManager));
  }
}
