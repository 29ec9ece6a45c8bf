/*
 * Dagger factory that connects PluginModule to the component by feeding a FilePlugin into
 * PluginModule.provideFilePlugin.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped. Each get() wraps a freshly provided FilePlugin as a Plugin through the
 * module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilePluginFactory implements Factory<Plugin> {
  public final PluginModule module;

  public final Provider<FilePlugin> filePluginProvider;

  public FilePluginFactory(PluginModule module,
      Provider<FilePlugin> filePluginProvider) {
    this.module = module;
    this.filePluginProvider = filePluginProvider;
  }

  @Override
  public Plugin get() {
    // Nothing is cached: each call resolves the provider and calls the module again.
    return provideRepository(module, filePluginProvider.get());
  }

  public static FilePluginFactory create(PluginModule module,
      Provider<FilePlugin> filePluginProvider) {
    return new FilePluginFactory(module, filePluginProvider);
  }

  /**
   * Static path for callers that already hold the module and plugin; a null module result fails
   * with NullPointerException.
   */
  public static Plugin provideRepository(PluginModule instance,
      FilePlugin filePlugin) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilePlugin(filePlugin));
  }
}
