/*
 * Dagger factory exposing a DefaultHashPlugin as a Plugin through
 * KeyValueStoreModule.provideKeyValueStorePlugin. Each get() resolves the DefaultHashPlugin
 * provider and goes through the static provideInstance, which turns a null module result into a
 * NullPointerException.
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
public final class KeyValuePluginFactory implements Factory<Plugin> {
  public final KeyValueStoreModule module;

  public final Provider<DefaultHashPlugin> keyValuePluginProvider;

  /**
   * Only stores its arguments. No dependency is resolved until get().
   */
  public KeyValuePluginFactory(KeyValueStoreModule module,
      Provider<DefaultHashPlugin> keyValuePluginProvider) {
    this.module = module;
    this.keyValuePluginProvider = keyValuePluginProvider;
  }

  @Override
  public Plugin get() {
    return provideInstance(module, keyValuePluginProvider.get());
  }

  public static KeyValuePluginFactory create(KeyValueStoreModule module,
      Provider<DefaultHashPlugin> keyValuePluginProvider) {
    return new KeyValuePluginFactory(module, keyValuePluginProvider);
  }

  public static Plugin provideInstance(KeyValueStoreModule instance,
      DefaultHashPlugin keyValuePlugin) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyValueStorePlugin(keyValuePlugin));
  }
}
