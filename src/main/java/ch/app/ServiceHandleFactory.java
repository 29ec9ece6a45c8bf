/*
 * Supplies a BooleanObservableProvider by passing an AppSettingsOpener to
 * AppSettingsModule.provideAppSettings. get resolves the opener provider on each call, and the
 * static provide method performs the module call.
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
public final class ServiceHandleFactory implements Factory<BooleanObservableProvider> {
  public final AppSettingsModule module;

  public final Provider<AppSettingsOpener> dependencyProvider;

  public ServiceHandleFactory(AppSettingsModule module,
      Provider<AppSettingsOpener> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BooleanObservableProvider get() {
    return provide(module, dependencyProvider.get());
  }

  public static ServiceHandleFactory create(AppSettingsModule module,
      Provider<AppSettingsOpener> dependencyProvider) {
    return new ServiceHandleFactory(module, dependencyProvider);
  }

  public static BooleanObservableProvider provide(AppSettingsModule instance,
      AppSettingsOpener dependency) {
    // A null return from provideAppSettings is turned into NullPointerException here, so the
    // binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSettings(dependency));
  }
}
