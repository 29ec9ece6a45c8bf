/*
 * Dagger factory that assembles a DialogPresenter from four injected collaborators: a
 * PriorityComparator, a dialog view typed to ChoiceNotification, an ItemFactory and a
 * ConfigurationStore. get() resolves each provider and passes the results to newInstance, which
 * calls the constructor directly; create() only wraps the providers. The Singleton scope metadata
 * describes the binding, but this class keeps no instance, so any reuse depends on whatever wraps
 * the factory.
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
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogPresenterFactory implements Factory<DialogPresenter> {
  public final Provider<PriorityComparator> handlerProvider;

  public final Provider<BaseDialogContract.BaseDialogView<ChoiceNotification>> dialogProvider;

  public final Provider<ItemFactory> stateProvider;

  public final Provider<ConfigurationStore> eventsProvider;

  public DialogPresenterFactory(Provider<PriorityComparator> handlerProvider,
      Provider<BaseDialogContract.BaseDialogView<ChoiceNotification>> dialogProvider,
      Provider<ItemFactory> stateProvider, Provider<ConfigurationStore> eventsProvider) {
    this.handlerProvider = handlerProvider;
    this.dialogProvider = dialogProvider;
    this.stateProvider = stateProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public DialogPresenter get() {
    // Providers are resolved left to right in constructor order, and a new DialogPresenter is
    // built on every call.
    return newInstance(handlerProvider.get(), dialogProvider.get(), stateProvider.get(), eventsProvider.get());
  }

  public static DialogPresenterFactory create(Provider<PriorityComparator> handlerProvider,
      Provider<BaseDialogContract.BaseDialogView<ChoiceNotification>> dialogProvider,
      Provider<ItemFactory> stateProvider, Provider<ConfigurationStore> eventsProvider) {
    return new DialogPresenterFactory(handlerProvider, dialogProvider, stateProvider, eventsProvider);
  }

  public static DialogPresenter newInstance(PriorityComparator handler,
      BaseDialogContract.BaseDialogView<ChoiceNotification> dialog, ItemFactory state,
      ConfigurationStore events) {
    return new DialogPresenter(handler, dialog, state, events);
  }
}
