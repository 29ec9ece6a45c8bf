/*
 * Dagger factory that builds ConfigurationManager from a configuration store, a GsonBuilder, a
 * remote file loader and a logger. get() resolves each provider and routes the values through
 * newInstance to the constructor, in that fixed order.
 */
package ch.app;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RequestBuilderFactory implements Factory<ConfigurationManager> {
  public final Provider<ConfigurationStore> configProvider;

  public final Provider<GsonBuilder> gsonBuilderProvider;

  public final Provider<RemoteFileLoader> requestFactoryProvider;

  public final Provider<Logger2> loggerProvider;

  public RequestBuilderFactory(Provider<ConfigurationStore> configProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<RemoteFileLoader> requestFactoryProvider, Provider<Logger2> loggerProvider) {
    this.configProvider = configProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * No caching here: every call resolves all four providers and returns a new
   * ConfigurationManager, even though the metadata names the Singleton scope.
   */
  @Override
  public ConfigurationManager get() {
    return newInstance(configProvider.get(), gsonBuilderProvider.get(), requestFactoryProvider.get(), loggerProvider.get());
  }

  /**
   * Static shortcut equivalent to calling the constructor with the same four providers.
   */
  public static RequestBuilderFactory create(Provider<ConfigurationStore> configProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<RemoteFileLoader> requestFactoryProvider, Provider<Logger2> loggerProvider) {
    return new RequestBuilderFactory(configProvider, gsonBuilderProvider, requestFactoryProvider, loggerProvider);
  }

  /**
   * Also usable directly with already resolved values; argument order follows the
   * ConfigurationManager constructor.
   */
  public static ConfigurationManager newInstance(ConfigurationStore config, GsonBuilder gsonBuilder,
      RemoteFileLoader requestFactory, Logger2 logger) {
    return new ConfigurationManager(config, gsonBuilder, requestFactory, logger);
  }
}
