/*
 * Builds a DialogPresenter for a dialog state type T from a ResultCallback, ThemeColors and a
 * TypedReferenceHolder, all typed to the same T. get() reads each of the three providers once and
 * hands the values to newInstance. Callers that already hold these values can call newInstance
 * directly.
 */
package ch.app;

import ch.clx.map.dialogs.basedialog.DialogPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class ActivityDialogFactory2<T extends DialogState> implements Factory<DialogPresenter<T>> {
  public final Provider<ResultCallback<T>> activityDispatcherProvider;

  public final Provider<ThemeColors> designProvider;

  public final Provider<TypedReferenceHolder<T>> activityDialogPluginProvider;

  public ActivityDialogFactory2(Provider<ResultCallback<T>> activityDispatcherProvider,
      Provider<ThemeColors> designProvider,
      Provider<TypedReferenceHolder<T>> activityDialogPluginProvider) {
    this.activityDispatcherProvider = activityDispatcherProvider;
    this.designProvider = designProvider;
    this.activityDialogPluginProvider = activityDialogPluginProvider;
  }

  @Override
  public DialogPresenter<T> get() {
    return newInstance(activityDispatcherProvider.get(), designProvider.get(), activityDialogPluginProvider.get());
  }

  public static <T extends DialogState> ActivityDialogFactory2<T> create(
      Provider<ResultCallback<T>> activityDispatcherProvider,
      Provider<ThemeColors> designProvider,
      Provider<TypedReferenceHolder<T>> activityDialogPluginProvider) {
    return new ActivityDialogFactory2<T>(activityDispatcherProvider, designProvider, activityDialogPluginProvider);
  }

  public static <T extends DialogState> DialogPresenter<T> newInstance(
      ResultCallback<T> activityDispatcher, ThemeColors designProvider,
      TypedReferenceHolder<T> activityDialogPlugin) {
    // Arguments reach the presenter constructor in the same order: callback, colors, holder.
    return new DialogPresenter<T>(activityDispatcher, designProvider, activityDialogPlugin);
  }
}
