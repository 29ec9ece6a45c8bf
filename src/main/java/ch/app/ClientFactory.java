/*
 * Dagger factory that builds PinManager from six providers: configuration store, storage provider,
 * file service, logger, pin storage and config store. get() resolves all of them on every call and
 * passes them through newInstance to the PinManager constructor, so this class reuses no instance.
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
public final class ClientFactory implements Factory<PinManager> {
  public final Provider<ConfigurationStore> configProvider;

  public final Provider<StorageProvider> sessionProvider;

  public final Provider<FileService> tokenProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<PinStorage> networkProvider;

  /**
   * Wiring follows position, not field names: this ConfigStore provider feeds the sixth
   * constructor argument, and networkProvider's PinStorage the fifth.
   */
  public final Provider<ConfigStore> clockProvider;

  public ClientFactory(Provider<ConfigurationStore> configProvider,
      Provider<StorageProvider> sessionProvider, Provider<FileService> tokenProvider,
      Provider<Logger2> loggerProvider, Provider<PinStorage> networkProvider,
      Provider<ConfigStore> clockProvider) {
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.tokenProvider = tokenProvider;
    this.loggerProvider = loggerProvider;
    this.networkProvider = networkProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PinManager get() {
    return newInstance(configProvider.get(), sessionProvider.get(), tokenProvider.get(), loggerProvider.get(), networkProvider.get(), clockProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same providers in the same order.
   */
  public static ClientFactory create(Provider<ConfigurationStore> configProvider,
      Provider<StorageProvider> sessionProvider, Provider<FileService> tokenProvider,
      Provider<Logger2> loggerProvider, Provider<PinStorage> networkProvider,
      Provider<ConfigStore> clockProvider) {
    return new ClientFactory(configProvider, sessionProvider, tokenProvider, loggerProvider, networkProvider, clockProvider);
  }

  /**
   * Used by get() and by callers holding resolved values; arguments go to PinManager in
   * declaration order.
   */
  public static PinManager newInstance(ConfigurationStore config, StorageProvider session,
      FileService token, Logger2 logger, PinStorage network, ConfigStore clock) {
    return new PinManager(config, session, token, logger, network, clock);
  }
}
