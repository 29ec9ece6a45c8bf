/*
 * Dagger-generated factory that builds a DeviceActivationService from six dependencies: a token
 * codec, device properties, a key manager, the CipherEngine, a payload codec and a logger.
 * create() and the constructor only store the providers and resolve nothing. get() resolves every
 * provider at call time and hands the values to newInstance, which passes them to the constructor
 * in the same order. No instance is kept, so each get() yields a new service and resolves each
 * dependency again.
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
public final class DeviceActivationServiceFactory implements Factory<DeviceActivationService> {
  public final Provider<TokenCodec> tokenCodecProvider;

  public final Provider<DeviceProperties2> devicePropertiesProvider;

  public final Provider<KeyManager2> keyManagerProvider;

  public final Provider<CipherEngine> cipherEngineProvider;

  public final Provider<PayloadCodec> payloadCodecProvider;

  public final Provider<Logger2> loggerProvider;

  public DeviceActivationServiceFactory(
      Provider<TokenCodec> tokenCodecProvider,
      Provider<DeviceProperties2> devicePropertiesProvider,
      Provider<KeyManager2> keyManagerProvider,
      Provider<CipherEngine> cipherEngineProvider,
      Provider<PayloadCodec> payloadCodecProvider,
      Provider<Logger2> loggerProvider) {
    this.tokenCodecProvider = tokenCodecProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.keyManagerProvider = keyManagerProvider;
    this.cipherEngineProvider = cipherEngineProvider;
    this.payloadCodecProvider = payloadCodecProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeviceActivationService get() {
    // Java evaluates the arguments left to right, so the providers are resolved in constructor
    // order and any side effects of resolving one dependency happen before the next.
    return newInstance(tokenCodecProvider.get(), devicePropertiesProvider.get(), keyManagerProvider.get(), cipherEngineProvider.get(), payloadCodecProvider.get(), loggerProvider.get());
  }

  public static DeviceActivationServiceFactory create(
      Provider<TokenCodec> tokenCodecProvider,
      Provider<DeviceProperties2> devicePropertiesProvider,
      Provider<KeyManager2> keyManagerProvider,
      Provider<CipherEngine> cipherEngineProvider,
      Provider<PayloadCodec> payloadCodecProvider,
      Provider<Logger2> loggerProvider) {
    return new DeviceActivationServiceFactory(tokenCodecProvider, devicePropertiesProvider, keyManagerProvider, cipherEngineProvider, payloadCodecProvider, loggerProvider);
  }

  public static DeviceActivationService newInstance(TokenCodec tokenCodec,
      DeviceProperties2 deviceProperties, KeyManager2 keyManager, CipherEngine cipherEngine, PayloadCodec payloadCodec, Logger2 logger) {
    return new DeviceActivationService(tokenCodec, deviceProperties, keyManager, cipherEngine, payloadCodec, logger);
  }
}
