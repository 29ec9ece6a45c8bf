/*
 * Dagger factory that builds a new ApiKeyProvider2 on each get() from the ServerConfig its
 * provider returns at that moment. Nothing is cached, so every call yields a separate object, and
 * the static newInstance lets component code skip the provider when it already holds a
 * ServerConfig.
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
public final class ApiKeyProvider2Factory implements Factory<ApiKeyProvider2> {
  public final Provider<ServerConfig> serverConfigProvider;

  public ApiKeyProvider2Factory(Provider<ServerConfig> serverConfigProvider) {
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public ApiKeyProvider2 get() {
    // The ServerConfig is resolved here, at call time, rather than when the factory is
    // constructed.
    return newInstance(serverConfigProvider.get());
  }

  public static ApiKeyProvider2Factory create(Provider<ServerConfig> serverConfigProvider) {
    return new ApiKeyProvider2Factory(serverConfigProvider);
  }

  public static ApiKeyProvider2 newInstance(ServerConfig serverConfig) {
    return new ApiKeyProvider2(serverConfig);
  }
}
