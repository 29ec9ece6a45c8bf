/*
 * Dagger factory that turns a DialogPresenter for ChoiceNotification into the BaseDialogView that
 * consumers inject. get takes a presenter from dialogProvider on every call and passes it, with
 * the NotificationModule2, to provideDialog, which returns the result of the module's
 * provideNotificationPresenter.
 */
package ch.app;

import ch.clx.map.dialogs.basedialog.BaseDialogContract;
import ch.clx.map.dialogs.basedialog.DialogPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogBuilderFactory implements Factory<BaseDialogContract.BaseDialogView<ChoiceNotification>> {
  public final NotificationModule2 module;

  public final Provider<DialogPresenter<ChoiceNotification>> dialogProvider;

  public DialogBuilderFactory(NotificationModule2 module,
      Provider<DialogPresenter<ChoiceNotification>> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public BaseDialogContract.BaseDialogView<ChoiceNotification> get() {
    return provideDialog(module, dialogProvider.get());
  }

  /**
   * Entry point a component uses to pair the module with the presenter provider.
   */
  public static DialogBuilderFactory create(NotificationModule2 module,
      Provider<DialogPresenter<ChoiceNotification>> dialogProvider) {
    return new DialogBuilderFactory(module, dialogProvider);
  }

  public static BaseDialogContract.BaseDialogView<ChoiceNotification> provideDialog(
      NotificationModule2 instance, DialogPresenter<ChoiceNotification> dialog) {
    // A null from the module raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationPresenter(dialog));
  }
}
