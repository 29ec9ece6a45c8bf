/*
 * Dagger factory that gets a Logger2 from ApplicationModule.provideLogger, passing it the current
 * BuildType and an ItemRepository. get() resolves both providers in order. provideLogger rejects a
 * null result, so the Logger2 a caller receives is never null.
 */
package ch.app;

import ch.clx.map.app.BuildType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggerFactory2 implements Factory<Logger2> {
  public final ApplicationModule module;

  public final Provider<BuildType> buildTypeProvider;

  public final Provider<ItemRepository> loggingServiceProvider;

  public LoggerFactory2(ApplicationModule module, Provider<BuildType> buildTypeProvider,
      Provider<ItemRepository> loggingServiceProvider) {
    this.module = module;
    this.buildTypeProvider = buildTypeProvider;
    this.loggingServiceProvider = loggingServiceProvider;
  }

  @Override
  public Logger2 get() {
    // Each get() makes a new call into the module; this class stores no logger despite the
    // Singleton scope metadata.
    return provideLogger(module, buildTypeProvider.get(), loggingServiceProvider.get());
  }

  public static LoggerFactory2 create(ApplicationModule module,
      Provider<BuildType> buildTypeProvider, Provider<ItemRepository> loggingServiceProvider) {
    return new LoggerFactory2(module, buildTypeProvider, loggingServiceProvider);
  }

  // Static so that component code can call the module without creating this factory.
  public static Logger2 provideLogger(ApplicationModule instance, BuildType buildType,
      ItemRepository loggingService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger(buildType, loggingService));
  }
}
