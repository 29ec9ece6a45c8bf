/*
 * Connects RequestModule.provideRequestPlugin to the Plugin binding. create builds the factory
 * from the module and a DefaultPlugin2 provider. get() resolves the plugin and hands it, with the
 * module, to the static provideRequestPlugin, which can also be used directly.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Plugin binding built by the module from a DefaultPlugin2. The plugin provider is queried on
 * every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestPluginFactory implements Factory<Plugin> {
  public final RequestModule module;

  public final Provider<DefaultPlugin2> requestPluginProvider;

  public RequestPluginFactory(RequestModule module,
      Provider<DefaultPlugin2> requestPluginProvider) {
    this.module = module;
    this.requestPluginProvider = requestPluginProvider;
  }

  @Override
  public Plugin get() {
    return provideRequestPlugin(module, requestPluginProvider.get());
  }

  public static RequestPluginFactory create(RequestModule module,
      Provider<DefaultPlugin2> requestPluginProvider) {
    return new RequestPluginFactory(module, requestPluginProvider);
  }

  public static Plugin provideRequestPlugin(RequestModule instance,
      DefaultPlugin2 requestPlugin) {
    // Preconditions rejects a null from the module with an exception, so Plugin consumers get a
    // non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestPlugin(requestPlugin));
  }
}
