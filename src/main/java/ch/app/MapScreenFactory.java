/*
 * Dagger-generated factory that builds a DeviceManager from thirteen dependencies, among them a
 * configuration store, key stores, a logger, a messenger and a message registry. Each get call
 * resolves every provider once and passes the values, in a fixed order, to newInstance, which
 * calls the DeviceManager constructor. Field names here differ from their declared types, so go by
 * the type when matching a provider to a DeviceManager parameter. All thirteen types are distinct,
 * so a reordered argument fails to compile instead of silently swapping dependencies.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapScreenFactory implements Factory<DeviceManager> {
  public final javax.inject.Provider<ConfigurationStore> configurationStoreProvider;

  public final javax.inject.Provider<StoreFactory2> timeSourceProvider;

  public final javax.inject.Provider<TransportSession> optionsProvider;

  public final javax.inject.Provider<CoroutineScopeProvider3> mapOptionsProvider;

  public final javax.inject.Provider<DeviceProperties2> devicePropertiesProvider;

  public final javax.inject.Provider<KeyValueStore> mapQueryProvider;

  public final javax.inject.Provider<TokenCodec> queryServiceProvider;

  public final javax.inject.Provider<KeyManager2> tokenQueueProvider;

  public final javax.inject.Provider<DeviceKeyStore> stateProvider;

  public final javax.inject.Provider<Logger2> loggerProvider;

  public final javax.inject.Provider<Messenger> messengerProvider;

  public final javax.inject.Provider<NotificationHandler> routerProvider;

  public final javax.inject.Provider<MessageRegistry> storageProvider;

  /**
   * Stores the providers only; none is resolved here, so a provider that fails does so later,
   * inside get.
   */
  public MapScreenFactory(javax.inject.Provider<ConfigurationStore> configurationStoreProvider,
      javax.inject.Provider<StoreFactory2> timeSourceProvider,
      javax.inject.Provider<TransportSession> optionsProvider,
      javax.inject.Provider<CoroutineScopeProvider3> mapOptionsProvider,
      javax.inject.Provider<DeviceProperties2> devicePropertiesProvider,
      javax.inject.Provider<KeyValueStore> mapQueryProvider,
      javax.inject.Provider<TokenCodec> queryServiceProvider,
      javax.inject.Provider<KeyManager2> tokenQueueProvider,
      javax.inject.Provider<DeviceKeyStore> stateProvider,
      javax.inject.Provider<Logger2> loggerProvider,
      javax.inject.Provider<Messenger> messengerProvider,
      javax.inject.Provider<NotificationHandler> routerProvider,
      javax.inject.Provider<MessageRegistry> storageProvider) {
    this.configurationStoreProvider = configurationStoreProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.optionsProvider = optionsProvider;
    this.mapOptionsProvider = mapOptionsProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.mapQueryProvider = mapQueryProvider;
    this.queryServiceProvider = queryServiceProvider;
    this.tokenQueueProvider = tokenQueueProvider;
    this.stateProvider = stateProvider;
    this.loggerProvider = loggerProvider;
    this.messengerProvider = messengerProvider;
    this.routerProvider = routerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public DeviceManager get() {
    // Providers are resolved at call time in parameter order, and each call constructs a new
    // DeviceManager whatever the providers return.
    return newInstance(configurationStoreProvider.get(), timeSourceProvider.get(), optionsProvider.get(), mapOptionsProvider.get(), devicePropertiesProvider.get(), mapQueryProvider.get(), queryServiceProvider.get(), tokenQueueProvider.get(), stateProvider.get(), loggerProvider.get(), messengerProvider.get(), routerProvider.get(), storageProvider.get());
  }

  public static MapScreenFactory create(
      javax.inject.Provider<ConfigurationStore> configurationStoreProvider,
      javax.inject.Provider<StoreFactory2> timeSourceProvider,
      javax.inject.Provider<TransportSession> optionsProvider,
      javax.inject.Provider<CoroutineScopeProvider3> mapOptionsProvider,
      javax.inject.Provider<DeviceProperties2> devicePropertiesProvider,
      javax.inject.Provider<KeyValueStore> mapQueryProvider,
      javax.inject.Provider<TokenCodec> queryServiceProvider,
      javax.inject.Provider<KeyManager2> tokenQueueProvider,
      javax.inject.Provider<DeviceKeyStore> stateProvider,
      javax.inject.Provider<Logger2> loggerProvider,
      javax.inject.Provider<Messenger> messengerProvider,
      javax.inject.Provider<NotificationHandler> routerProvider,
      javax.inject.Provider<MessageRegistry> storageProvider) {
    // Static entry point that wraps the given providers without resolving any of them.
    return new MapScreenFactory(configurationStoreProvider, timeSourceProvider, optionsProvider, mapOptionsProvider, devicePropertiesProvider, mapQueryProvider, queryServiceProvider, tokenQueueProvider, stateProvider, loggerProvider, messengerProvider, routerProvider, storageProvider);
  }

  public static DeviceManager newInstance(ConfigurationStore configurationStore,
      StoreFactory2 timeSource, TransportSession options,
      CoroutineScopeProvider3 mapOptions, DeviceProperties2 deviceProperties,
      KeyValueStore mapQuery, TokenCodec queryService, KeyManager2 tokenQueue,
      DeviceKeyStore state, Logger2 logger, Messenger messenger, NotificationHandler router,
      MessageRegistry storage) {
    // The argument order must match the DeviceManager constructor exactly; it is the same order
    // used by get and by the factory constructor.
    return new DeviceManager(configurationStore, timeSource, options, mapOptions, deviceProperties, mapQuery, queryService, tokenQueue, state, logger, messenger, router, storage);
  }
}
