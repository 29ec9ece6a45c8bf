/*
 * Dagger factory that produces a Plugin by passing an InMemoryStore2 to
 * ServicesModule2.provideDefaultPlugin. create and the constructor store the module and provider;
 * get() resolves the store and defers to newInstance.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so the Plugin comes from provideDefaultPlugin, called again on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HashSourceFactory implements Factory<Plugin> {
  public final ServicesModule2 hashModule;

  /**
   * Supplies the InMemoryStore2 argument, resolved once per get().
   */
  public final Provider<InMemoryStore2> hashPluginProvider;

  public HashSourceFactory(ServicesModule2 hashModule,
      Provider<InMemoryStore2> hashPluginProvider) {
    this.hashModule = hashModule;
    this.hashPluginProvider = hashPluginProvider;
  }

  @Override
  public Plugin get() {
    return newInstance(hashModule, hashPluginProvider.get());
  }

  public static HashSourceFactory create(ServicesModule2 hashModule,
      Provider<InMemoryStore2> hashPluginProvider) {
    return new HashSourceFactory(hashModule, hashPluginProvider);
  }

  public static Plugin newInstance(ServicesModule2 hashModule, InMemoryStore2 hashPlugin) {
    // A null from provideDefaultPlugin is rejected with a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(hashModule.provideDefaultPlugin(hashPlugin));
  }
}
