/*
 * Dagger factory that constructs an OfflineNotifier directly from a ConfigStore, a TaskExecutor
 * and a DialogDataSource. get() resolves all three providers in that order on every call and
 * passes them to the static newInstance, so each call yields a new OfflineNotifier. No null check
 * is applied, because a constructor cannot return null.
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
public final class DialogTranslationFactory implements Factory<OfflineNotifier> {
  public final Provider<ConfigStore> translationProvider;

  public final Provider<TaskExecutor> dispatcherProvider;

  public final Provider<DialogDataSource> dialogServiceProvider;

  public DialogTranslationFactory(Provider<ConfigStore> translationProvider,
      Provider<TaskExecutor> dispatcherProvider, Provider<DialogDataSource> dialogServiceProvider) {
    this.translationProvider = translationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  @Override
  public OfflineNotifier get() {
    return newInstance(translationProvider.get(), dispatcherProvider.get(), dialogServiceProvider.get());
  }

  public static DialogTranslationFactory create(Provider<ConfigStore> translationProvider,
      Provider<TaskExecutor> dispatcherProvider, Provider<DialogDataSource> dialogServiceProvider) {
    return new DialogTranslationFactory(translationProvider, dispatcherProvider, dialogServiceProvider);
  }

  public static OfflineNotifier newInstance(ConfigStore translationProvider,
      TaskExecutor dispatcher, DialogDataSource dialogService) {
    return new OfflineNotifier(translationProvider, dispatcher, dialogService);
  }
}
