/*
 * Dagger factory that wires ScriptLoader to its two constructor arguments, an Application and a
 * Logger2. create and the constructor only store the providers. get() resolves both at call time
 * and passes them to newInstance, which calls the ScriptLoader constructor directly, with no null
 * check.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so every get() creates another ScriptLoader from the current Application and Logger2.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppInitializerFactory2 implements Factory<ScriptLoader> {
  public final Provider<Application> applicationProvider;

  public final Provider<Logger2> loggerProvider;

  public AppInitializerFactory2(Provider<Application> applicationProvider,
      Provider<Logger2> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ScriptLoader get() {
    return newInstance(applicationProvider.get(), loggerProvider.get());
  }

  public static AppInitializerFactory2 create(Provider<Application> applicationProvider,
      Provider<Logger2> loggerProvider) {
    return new AppInitializerFactory2(applicationProvider, loggerProvider);
  }

  /**
   * Works without a factory instance when both values are already resolved; the argument order
   * matches the ScriptLoader constructor.
   */
  public static ScriptLoader newInstance(Application application, Logger2 logger) {
    return new ScriptLoader(application, logger);
  }
}
