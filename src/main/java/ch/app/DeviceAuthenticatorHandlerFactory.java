/*
 * Builds a DeviceAuthenticatorHandler from six dependencies. The message listener, registrar and
 * registry are resolved to instances when get() runs. The crypto helper, dialog data source and
 * config store are handed over as providers, so the handler itself chooses when to fetch them. The
 * singleton scope is only recorded as metadata: the factory keeps no instance, and each get()
 * constructs a new handler.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceAuthenticatorHandlerFactory implements Factory<DeviceAuthenticatorHandler> {
  public final Provider<MessageListener> messageListenerProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<Registry> registryProvider;

  public final Provider<CryptoHelper> cryptoHelperProvider;

  public final Provider<DialogDataSource> dialogDataSourceProvider;

  public final Provider<ConfigStore> configStoreProvider;

  public DeviceAuthenticatorHandlerFactory(Provider<MessageListener> messageListenerProvider,
      Provider<MessageRegistrar> messageRegistrarProvider, Provider<Registry> registryProvider,
      Provider<CryptoHelper> cryptoHelperProvider,
      Provider<DialogDataSource> dialogDataSourceProvider,
      Provider<ConfigStore> configStoreProvider) {
    this.messageListenerProvider = messageListenerProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.registryProvider = registryProvider;
    this.cryptoHelperProvider = cryptoHelperProvider;
    this.dialogDataSourceProvider = dialogDataSourceProvider;
    this.configStoreProvider = configStoreProvider;
  }

  @Override
  public DeviceAuthenticatorHandler get() {
    // Only the first three providers are called here. The last three pass through unresolved,
    // which also defers any failure in building them until the handler asks for them.
    return newInstance(messageListenerProvider.get(), messageRegistrarProvider.get(), registryProvider.get(), cryptoHelperProvider, dialogDataSourceProvider, configStoreProvider);
  }

  public static DeviceAuthenticatorHandlerFactory create(Provider<MessageListener> messageListenerProvider,
      Provider<MessageRegistrar> messageRegistrarProvider, Provider<Registry> registryProvider,
      Provider<CryptoHelper> cryptoHelperProvider,
      Provider<DialogDataSource> dialogDataSourceProvider,
      Provider<ConfigStore> configStoreProvider) {
    return new DeviceAuthenticatorHandlerFactory(messageListenerProvider, messageRegistrarProvider, registryProvider, cryptoHelperProvider, dialogDataSourceProvider, configStoreProvider);
  }

  /**
   * newInstance takes the same mixed arguments as the handler's constructor, so code outside
   * Dagger can build a handler from instances and providers it already holds.
   */
  public static DeviceAuthenticatorHandler newInstance(MessageListener messageListener,
      MessageRegistrar messageRegistrar, Registry registry,
      Provider<CryptoHelper> cryptoHelperProvider,
      Provider<DialogDataSource> dialogDataSourceProvider,
      Provider<ConfigStore> configStoreProvider) {
    return new DeviceAuthenticatorHandler(messageListener, messageRegistrar, registry, cryptoHelperProvider, dialogDataSourceProvider, configStoreProvider);
  }
}
