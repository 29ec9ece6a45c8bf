package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped. Each get() wraps a freshly provided ForegroundFileRefresher as a Plugin through the
 * module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilePluginFactory implements Factory<Plugin> {
  public final PluginModule module;

  public final Provider<ForegroundFileRefresher> filePluginProvider;

  public FilePluginFactory(PluginModule module,
      Provider<ForegroundFileRefresher> filePluginProvider) {
    this.module = module;
    this.filePluginProvider = filePluginProvider;
  }

  @Override
  public Plugin get() {
    return provideRepository(module, filePluginProvider.get());
  }

  public static FilePluginFactory create(PluginModule module,
      Provider<ForegroundFileRefresher> filePluginProvider) {
    return new FilePluginFactory(module, filePluginProvider);
  }

  public static Plugin provideRepository(PluginModule instance,
      ForegroundFileRefresher filePlugin) {
    // The module method must not return null, or checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(instance.provideFilePlugin(filePlugin));
  }
}
