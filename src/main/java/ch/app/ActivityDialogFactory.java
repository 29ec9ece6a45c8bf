/*
 * Dagger factory that supplies the ResultCallback<DialogState> from DialogModule. Each get takes
 * an ActivityDialogLauncher from its provider and passes it to the module's
 * provideDialogDispatcher. The module's result is checked for null before it is returned.
 */
package ch.app;

import ch.clx.map.dialogs.basedialog.DialogModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityDialogFactory implements Factory<ResultCallback<DialogState>> {
  public final DialogModule module;

  public final Provider<ActivityDialogLauncher> dispatcherProvider;

  public ActivityDialogFactory(DialogModule module,
      Provider<ActivityDialogLauncher> activityDialogDispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = activityDialogDispatcherProvider;
  }

  @Override
  public ResultCallback<DialogState> get() {
    // No scope is declared, so each call asks the provider for a launcher again and calls the
    // module again.
    return provideActivityDialog(module, dispatcherProvider.get());
  }

  public static ActivityDialogFactory create(DialogModule module,
      Provider<ActivityDialogLauncher> activityDialogDispatcherProvider) {
    return new ActivityDialogFactory(module, activityDialogDispatcherProvider);
  }

  public static ResultCallback<DialogState> provideActivityDialog(DialogModule instance,
      ActivityDialogLauncher activityDialogDispatcher) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogDispatcher(activityDialogDispatcher));
  }
}
