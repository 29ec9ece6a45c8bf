/*
 * Builds an UntrustedKeyboardDialog from five injected dependencies: a DialogPresenter for
 * DialogState, a ConfigStore, an ActivityHolder, a Logger2 and a HardeningConfig. get resolves
 * each provider in constructor-argument order and forwards the values through newInstance. No
 * scope is declared, so every get produces a new dialog. The provider field names do not always
 * match their types (translationProvider supplies a ConfigStore), so the types show what each
 * argument really is.
 */
package ch.app;

import ch.clx.map.dialogs.basedialog.DialogPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogPresenterFactory2 implements Factory<UntrustedKeyboardDialog> {
  public final Provider<DialogPresenter<DialogState>> presenterProvider;

  public final Provider<ConfigStore> translationProvider;

  public final Provider<ActivityHolder> activityProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<HardeningConfig> hardeningSettingsProvider;

  public DialogPresenterFactory2(
      Provider<DialogPresenter<DialogState>> presenterProvider,
      Provider<ConfigStore> translationProvider, Provider<ActivityHolder> activityProvider,
      Provider<Logger2> loggerProvider, Provider<HardeningConfig> hardeningSettingsProvider) {
    this.presenterProvider = presenterProvider;
    this.translationProvider = translationProvider;
    this.activityProvider = activityProvider;
    this.loggerProvider = loggerProvider;
    this.hardeningSettingsProvider = hardeningSettingsProvider;
  }

  @Override
  public UntrustedKeyboardDialog get() {
    // The providers are resolved left to right in this fixed order, presenter first and hardening
    // config last, so any side effects of those lookups happen in that sequence on each call.
    return newInstance(presenterProvider.get(), translationProvider.get(), activityProvider.get(), loggerProvider.get(), hardeningSettingsProvider.get());
  }

  public static DialogPresenterFactory2 create(
      Provider<DialogPresenter<DialogState>> presenterProvider,
      Provider<ConfigStore> translationProvider, Provider<ActivityHolder> activityProvider,
      Provider<Logger2> loggerProvider, Provider<HardeningConfig> hardeningSettingsProvider) {
    return new DialogPresenterFactory2(presenterProvider, translationProvider, activityProvider, loggerProvider, hardeningSettingsProvider);
  }

  public static UntrustedKeyboardDialog newInstance(
      DialogPresenter<DialogState> presenterProvider,
      ConfigStore translationProvider, ActivityHolder activityProvider, Logger2 loggerProvider,
      HardeningConfig hardeningSettingsProvider) {
    // Argument order must match the UntrustedKeyboardDialog constructor exactly, because two
    // parameters that shared a type would not be caught if swapped.
    return new UntrustedKeyboardDialog(presenterProvider, translationProvider, activityProvider, loggerProvider, hardeningSettingsProvider);
  }
}
