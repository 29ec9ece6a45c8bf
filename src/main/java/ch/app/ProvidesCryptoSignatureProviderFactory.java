/*
 * Dagger factory that binds CryptoSignatureProvider through
 * AuthenticationModule.provideAuthenticationPayloadHandler, passing it a DeviceActivationService.
 * get() resolves that service and calls the module each time, keeping nothing between calls.
 * provideCryptoSignatureProvider can be called directly with a module and a service.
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
public final class ProvidesCryptoSignatureProviderFactory implements Factory<CryptoSignatureProvider> {
  /**
   * Held for the factory's lifetime and reused by every get().
   */
  public final AuthenticationModule module;

  public final Provider<DeviceActivationService> deviceActivationServiceProvider;

  public ProvidesCryptoSignatureProviderFactory(AuthenticationModule module,
      Provider<DeviceActivationService> deviceActivationServiceProvider) {
    this.module = module;
    this.deviceActivationServiceProvider = deviceActivationServiceProvider;
  }

  @Override
  public CryptoSignatureProvider get() {
    return provideCryptoSignatureProvider(module, deviceActivationServiceProvider.get());
  }

  public static ProvidesCryptoSignatureProviderFactory create(AuthenticationModule module,
      Provider<DeviceActivationService> deviceActivationServiceProvider) {
    return new ProvidesCryptoSignatureProviderFactory(module, deviceActivationServiceProvider);
  }

  public static CryptoSignatureProvider provideCryptoSignatureProvider(AuthenticationModule instance,
      DeviceActivationService deviceActivationService) {
    // A null returned by the module method stops here with a NullPointerException, so consumers of
    // CryptoSignatureProvider never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationPayloadHandler(deviceActivationService));
  }
}
