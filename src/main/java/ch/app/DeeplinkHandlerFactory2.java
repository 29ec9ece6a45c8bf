/*
 * Dagger factory that binds a FallbackHashPlugin as a Plugin. get fetches a FallbackHashPlugin
 * from pluginProvider on every call and passes it, with the DeeplinkModule, to provideHandler,
 * which returns the result of the module's provideDeeplinkItem.
 */
package ch.app;

import ch.clx.map.deeplinks.DeeplinkModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkHandlerFactory2 implements Factory<Plugin> {
  public final DeeplinkModule module;

  public final Provider<FallbackHashPlugin> pluginProvider;

  public DeeplinkHandlerFactory2(DeeplinkModule module,
      Provider<FallbackHashPlugin> pluginProvider) {
    this.module = module;
    this.pluginProvider = pluginProvider;
  }

  @Override
  public Plugin get() {
    return provideHandler(module, pluginProvider.get());
  }

  public static DeeplinkHandlerFactory2 create(DeeplinkModule module,
      Provider<FallbackHashPlugin> pluginProvider) {
    return new DeeplinkHandlerFactory2(module, pluginProvider);
  }

  public static Plugin provideHandler(DeeplinkModule module, FallbackHashPlugin plugin) {
    // A null from provideDeeplinkItem raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideDeeplinkItem(plugin));
  }
}
