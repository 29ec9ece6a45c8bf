/*
 * Builds TaskHijackingDetector from five dependencies: a dialog view typed to DialogState, a
 * ConfigStore, an ActivityHolder, a Logger2 and a HardeningConfig. Each dependency arrives as a
 * Provider, so it is resolved only when get() runs. newInstance takes the resolved values and is
 * the single place that calls the constructor.
 */
package ch.app;

import ch.clx.map.dialogs.basedialog.BaseDialogContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new TaskHijackingDetector on every get(). It caches nothing, so any
 * sharing of the presenter must come from the component that wraps this factory.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PresenterFactory implements Factory<TaskHijackingDetector> {
  public final Provider<BaseDialogContract.BaseDialogView<DialogState>> presenterProvider;

  public final Provider<ConfigStore> translationProvider;

  public final Provider<ActivityHolder> activityProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<HardeningConfig> hardeningSettingsProvider;

  /**
   * Stores the providers without calling them, so creating the factory resolves no dependency.
   */
  public PresenterFactory(
      Provider<BaseDialogContract.BaseDialogView<DialogState>> presenterProvider,
      Provider<ConfigStore> translationProvider, Provider<ActivityHolder> activityProvider,
      Provider<Logger2> loggerProvider, Provider<HardeningConfig> hardeningSettingsProvider) {
    this.presenterProvider = presenterProvider;
    this.translationProvider = translationProvider;
    this.activityProvider = activityProvider;
    this.loggerProvider = loggerProvider;
    this.hardeningSettingsProvider = hardeningSettingsProvider;
  }

  @Override
  public TaskHijackingDetector get() {
    // Providers are read left to right in the constructor's parameter order, one call each; a
    // provider that throws stops construction before the later ones are read.
    return newInstance(presenterProvider.get(), translationProvider.get(), activityProvider.get(), loggerProvider.get(), hardeningSettingsProvider.get());
  }

  public static PresenterFactory create(
      Provider<BaseDialogContract.BaseDialogView<DialogState>> presenterProvider,
      Provider<ConfigStore> translationProvider, Provider<ActivityHolder> activityProvider,
      Provider<Logger2> loggerProvider, Provider<HardeningConfig> hardeningSettingsProvider) {
    return new PresenterFactory(presenterProvider, translationProvider, activityProvider, loggerProvider, hardeningSettingsProvider);
  }

  /**
   * Can be called directly with resolved values, bypassing all providers, when the caller already
   * holds every dependency.
   */
  public static TaskHijackingDetector newInstance(
      BaseDialogContract.BaseDialogView<DialogState> presenter, ConfigStore translation,
      ActivityHolder activity, Logger2 logger, HardeningConfig hardeningSettings) {
    return new TaskHijackingDetector(presenter, translation, activity, logger, hardeningSettings);
  }
}
