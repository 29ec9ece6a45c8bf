/*
 * Dagger factory that gets a BuildType from ApplicationModule's provideBuildType, handing it the
 * Application taken from its provider on each get.
 */
package ch.app;

import android.app.Application;

import ch.clx.map.app.BuildType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuildTypeFactory implements Factory<BuildType> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public BuildTypeFactory(ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BuildType get() {
    // The Application is fetched from the provider on every call, and the result is not kept.
    return provideBuildType(module, applicationProvider.get());
  }

  public static BuildTypeFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new BuildTypeFactory(module, applicationProvider);
  }

  public static BuildType provideBuildType(ApplicationModule module, Application application) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // code being injected.
    return Preconditions.checkNotNullFromProvides(module.provideBuildType(application));
  }
}
