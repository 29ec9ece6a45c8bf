/*
 * Supplies the dialog view object for injection. On each get it asks presenterProvider for a
 * DialogPresenter and passes that presenter to DialogModule.provideDialogPresenter.
 * checkNotNullFromProvides throws if the module returns null. Nothing is cached here, so every get
 * repeats both steps.
 */
package ch.clx.map.dialogs.basedialog;

import ch.app.DialogState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "rawtypes",
        "unchecked",
        "deprecation"
})
public final class BaseDialogModule_ProvideViewFactory implements Factory<BaseDialogContract.BaseDialogView<DialogState>> {
  public final DialogModule module;

  public final Provider<DialogPresenter<DialogState>> presenterProvider;

  public BaseDialogModule_ProvideViewFactory(DialogModule module,
      Provider<DialogPresenter<DialogState>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BaseDialogContract.BaseDialogView<DialogState> get() {
    return proxyProvideView(module, presenterProvider.get());
  }

  public static BaseDialogModule_ProvideViewFactory create(DialogModule module,
      Provider<DialogPresenter<DialogState>> presenterProvider) {
    return new BaseDialogModule_ProvideViewFactory(module, presenterProvider);
  }

  // Static, so a caller that already holds a presenter can reach the module method without going
  // through a provider.
  public static BaseDialogContract.BaseDialogView<DialogState> proxyProvideView(DialogModule instance,
      DialogPresenter<DialogState> presenter) {
    return Preconditions.checkNotNullFromProvides(
      instance.provideDialogPresenter(presenter));
  }
}
