/*
 * Dagger factory that provides DialogDataSource through DialogModule.provideDialogService. That
 * method receives a DialogManager, which dialogServiceProvider resolves on each get(). No scope
 * value is set, so every get() calls the module method afresh.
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
public final class DialogPresenterFactory3 implements Factory<DialogDataSource> {
  /**
   * The module instance is held for the factory's lifetime and reused by every get().
   */
  public final DialogModule dialogModule;

  public final Provider<DialogManager> dialogServiceProvider;

  public DialogPresenterFactory3(DialogModule dialogModule,
      Provider<DialogManager> dialogServiceProvider) {
    this.dialogModule = dialogModule;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  @Override
  public DialogDataSource get() {
    return newInstance(dialogModule, dialogServiceProvider.get());
  }

  public static DialogPresenterFactory3 create(DialogModule dialogModule,
      Provider<DialogManager> dialogServiceProvider) {
    return new DialogPresenterFactory3(dialogModule, dialogServiceProvider);
  }

  public static DialogDataSource newInstance(DialogModule dialogModule,
      DialogManager dialogService) {
    // checkNotNullFromProvides turns a null return from provideDialogService into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(dialogModule.provideDialogService(dialogService));
  }
}
