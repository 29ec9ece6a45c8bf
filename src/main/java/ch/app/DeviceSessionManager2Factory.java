/*
 * Dagger factory for DeviceSessionManager2, wiring seven dependencies: a crypto signature
 * provider, a key manager, a messenger, a session store, a logger, an app contract and a message
 * registry. A component gets the factory from create and calls get whenever it needs a manager, or
 * passes already-resolved values to newInstance. The scope metadata is empty and get keeps no
 * result, so each call asks all seven providers again and constructs a separate manager.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class DeviceSessionManager2Factory implements Factory<DeviceSessionManager2> {
  public final Provider<CryptoSignatureProvider> signatureProvider;

  public final Provider<KeyManager2> keyManagerProvider;

  public final Provider<Messenger> messengerProvider;

  public final Provider<SessionStore> sessionStoreProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<AppContract> appContractProvider;

  public final Provider<MessageRegistry> messageRegistryProvider;

  public DeviceSessionManager2Factory(Provider<CryptoSignatureProvider> signatureProvider,
      Provider<KeyManager2> keyManagerProvider, Provider<Messenger> messengerProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<Logger2> loggerProvider,
      Provider<AppContract> appContractProvider, Provider<MessageRegistry> messageRegistryProvider) {
    this.signatureProvider = signatureProvider;
    this.keyManagerProvider = keyManagerProvider;
    this.messengerProvider = messengerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.loggerProvider = loggerProvider;
    this.appContractProvider = appContractProvider;
    this.messageRegistryProvider = messageRegistryProvider;
  }

  @Override
  public DeviceSessionManager2 get() {
    // Providers are resolved left to right in the order of the constructor parameters; if one
    // throws, the later ones are never called and no manager is created.
    return newInstance(signatureProvider.get(), keyManagerProvider.get(), messengerProvider.get(), sessionStoreProvider.get(), loggerProvider.get(), appContractProvider.get(), messageRegistryProvider.get());
  }

  public static DeviceSessionManager2Factory create(Provider<CryptoSignatureProvider> signatureProvider,
      Provider<KeyManager2> keyManagerProvider, Provider<Messenger> messengerProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<Logger2> loggerProvider,
      Provider<AppContract> appContractProvider, Provider<MessageRegistry> messageRegistryProvider) {
    // Captures the providers only; resolution is deferred until get.
    return new DeviceSessionManager2Factory(signatureProvider, keyManagerProvider, messengerProvider, sessionStoreProvider, loggerProvider, appContractProvider, messageRegistryProvider);
  }

  public static DeviceSessionManager2 newInstance(CryptoSignatureProvider cryptoSignatureProvider,
      KeyManager2 keyManager, Messenger messenger, SessionStore sessionStore, Logger2 logger,
      AppContract appContract, MessageRegistry messageRegistry) {
    // Positional pass-through to the manager's constructor, so parameter order here must follow
    // that constructor exactly.
    return new DeviceSessionManager2(cryptoSignatureProvider, keyManager, messenger, sessionStore, logger, appContract, messageRegistry);
  }
}
