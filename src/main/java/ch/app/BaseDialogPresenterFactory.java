/*
 * Dagger factory that builds a TaskHijackingDetector from five dependencies: a dialog view typed
 * by DialogState, a ConfigStore, an ActivityHolder, a Logger2 and a HardeningConfig. A component
 * either keeps the factory made by create and calls get, which pulls one value from each provider,
 * or passes ready values to newInstance. The scope metadata is empty and get keeps no reference,
 * so nothing here caches the detector.
 */
package ch.app;

import ch.clx.map.dialogs.basedialog.BaseDialogContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class BaseDialogPresenterFactory implements Factory<TaskHijackingDetector> {
  // The view is bound by its full generic type, so only a binding for BaseDialogView of
  // DialogState satisfies this provider.
  public final Provider<BaseDialogContract.BaseDialogView<DialogState>> presenterProvider;

  public final Provider<ConfigStore> translationProvider;

  public final Provider<ActivityHolder> activityProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<HardeningConfig> hardeningSettingsProvider;

  public BaseDialogPresenterFactory(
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
    // Each call asks every provider once, in constructor order, and returns a new detector; an
    // exception from any provider propagates and no detector is built.
    return newInstance(presenterProvider.get(), translationProvider.get(), activityProvider.get(), loggerProvider.get(), hardeningSettingsProvider.get());
  }

  public static BaseDialogPresenterFactory create(
      Provider<BaseDialogContract.BaseDialogView<DialogState>> presenterProvider,
      Provider<ConfigStore> translationProvider, Provider<ActivityHolder> activityProvider,
      Provider<Logger2> loggerProvider, Provider<HardeningConfig> hardeningSettingsProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new BaseDialogPresenterFactory(presenterProvider, translationProvider, activityProvider, loggerProvider, hardeningSettingsProvider);
  }

  public static TaskHijackingDetector newInstance(BaseDialogContract.BaseDialogView<DialogState> presenter,
      ConfigStore translation, ActivityHolder activity, Logger2 logger, HardeningConfig hardeningSettings) {
    // Arguments go to the detector's constructor positionally, so their order must match its
    // signature.
    return new TaskHijackingDetector(presenter, translation, activity, logger, hardeningSettings);
  }
}
