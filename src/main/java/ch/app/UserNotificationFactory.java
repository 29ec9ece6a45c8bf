/*
 * Dagger factory that builds a DeviceSessionManager from a CryptoSignatureProvider, KeyManager2,
 * DeviceApi and Logger2. get() resolves all four from their providers and creates a new manager on
 * every call. create() only wraps the providers, so nothing is resolved until get().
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
public final class UserNotificationFactory implements Factory<DeviceSessionManager> {
  public final Provider<CryptoSignatureProvider> cryptoSignatureProvider;

  public final Provider<KeyManager2> keyManagerProvider;

  public final Provider<DeviceApi> deviceApiProvider;

  public final Provider<Logger2> loggerProvider;

  public UserNotificationFactory(Provider<CryptoSignatureProvider> cryptoSignatureProvider,
      Provider<KeyManager2> keyManagerProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<Logger2> loggerProvider) {
    this.cryptoSignatureProvider = cryptoSignatureProvider;
    this.keyManagerProvider = keyManagerProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeviceSessionManager get() {
    return provideService(cryptoSignatureProvider.get(), keyManagerProvider.get(), deviceApiProvider.get(), loggerProvider.get());
  }

  public static UserNotificationFactory create(Provider<CryptoSignatureProvider> cryptoSignatureProvider,
      Provider<KeyManager2> keyManagerProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<Logger2> loggerProvider) {
    return new UserNotificationFactory(cryptoSignatureProvider, keyManagerProvider, deviceApiProvider, loggerProvider);
  }

  /**
   * Static creation path that takes already-resolved values; the argument order must match
   * DeviceSessionManager's constructor, and no null checks are made.
   */
  public static DeviceSessionManager provideService(CryptoSignatureProvider cryptoSignatureProvider,
      KeyManager2 keyManager, DeviceApi deviceApi, Logger2 logger) {
    return new DeviceSessionManager(cryptoSignatureProvider, keyManager, deviceApi, logger);
  }
}
