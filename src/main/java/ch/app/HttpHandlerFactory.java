/*
 * Dagger factory that binds a DefaultPlugin as a Plugin. get fetches a DefaultPlugin from
 * httpPluginProvider on every call and passes it, with the NetworkModule2, to provideHandler,
 * which returns the result of the module's provideHttpPlugin.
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
public final class HttpHandlerFactory implements Factory<Plugin> {
  public final NetworkModule2 module;

  public final Provider<DefaultPlugin> httpPluginProvider;

  public HttpHandlerFactory(NetworkModule2 module, Provider<DefaultPlugin> httpPluginProvider) {
    this.module = module;
    this.httpPluginProvider = httpPluginProvider;
  }

  @Override
  public Plugin get() {
    return provideHandler(module, httpPluginProvider.get());
  }

  public static HttpHandlerFactory create(NetworkModule2 module,
      Provider<DefaultPlugin> httpPluginProvider) {
    return new HttpHandlerFactory(module, httpPluginProvider);
  }

  public static Plugin provideHandler(NetworkModule2 instance, DefaultPlugin httpPlugin) {
    // A null from provideHttpPlugin raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpPlugin(httpPlugin));
  }
}
