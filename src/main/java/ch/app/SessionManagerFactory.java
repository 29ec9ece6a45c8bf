/*
 * Dagger factory for AppSettingsOpener, which it builds from an activity holder, a dialog data
 * source, a task executor and a config store. get() resolves all four providers in that order and
 * forwards them to the static provide, which constructs the opener. The binding has no scope, so
 * every call produces a new opener with freshly resolved dependencies.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionManagerFactory implements Factory<AppSettingsOpener> {
  public final Provider<ActivityHolder> activityProvider;

  /**
   * Supplies the DialogDataSource that is passed to the opener as its second argument.
   */
  public final Provider<DialogDataSource> firstProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<ConfigStore> customerMaterialProvider;

  public SessionManagerFactory(Provider<ActivityHolder> activityProvider,
      Provider<DialogDataSource> firstProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<ConfigStore> customerMaterialProvider) {
    this.activityProvider = activityProvider;
    this.firstProvider = firstProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.customerMaterialProvider = customerMaterialProvider;
  }

  @Override
  public AppSettingsOpener get() {
    return provide(activityProvider.get(), firstProvider.get(), taskExecutorProvider.get(), customerMaterialProvider.get());
  }

  public static SessionManagerFactory create(Provider<ActivityHolder> activityProvider,
      Provider<DialogDataSource> firstProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<ConfigStore> customerMaterialProvider) {
    return new SessionManagerFactory(activityProvider, firstProvider, taskExecutorProvider, customerMaterialProvider);
  }

  public static AppSettingsOpener provide(ActivityHolder activityProvider, DialogDataSource first,
      TaskExecutor taskExecutor, ConfigStore customerMaterial) {
    // Arguments must stay in the order of the AppSettingsOpener constructor.
    return new AppSettingsOpener(activityProvider, first, taskExecutor, customerMaterial);
  }
}
