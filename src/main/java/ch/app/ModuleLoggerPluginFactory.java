/*
 * Dagger factory that turns a DefaultStore into a Plugin through
 * LoggingModule.provideDefaultStorePlugin. The module instance is fixed when the factory is
 * created, and the store is requested from its provider on every get.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleLoggerPluginFactory implements Factory<Plugin> {
  public final LoggingModule module;

  public final Provider<DefaultStore> loggerPluginProvider;

  public ModuleLoggerPluginFactory(LoggingModule module,
      Provider<DefaultStore> loggerPluginProvider) {
    this.module = module;
    this.loggerPluginProvider = loggerPluginProvider;
  }

  @Override
  public Plugin get() {
    return provideLoggerPlugin(module, loggerPluginProvider.get());
  }

  public static ModuleLoggerPluginFactory create(LoggingModule module,
      Provider<DefaultStore> loggerPluginProvider) {
    return new ModuleLoggerPluginFactory(module, loggerPluginProvider);
  }

  public static Plugin provideLoggerPlugin(LoggingModule instance, DefaultStore loggerPlugin) {
    // A null from the module method is rejected here with a NullPointerException rather than
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultStorePlugin(loggerPlugin));
  }
}
