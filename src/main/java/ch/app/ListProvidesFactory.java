/*
 * Dagger factory that produces a ResultCallback<ChoiceNotification> by passing a
 * NotificationDialogPresenter to NotificationModule2.provideNotificationDispatcher. The presenter
 * comes from its provider on every get(). provideInstance null-checks the returned callback and
 * throws rather than inject null. No scope is declared, so the module method runs once per get().
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ListProvidesFactory implements Factory<ResultCallback<ChoiceNotification>> {
  public final NotificationModule2 module;

  public final Provider<NotificationDialogPresenter> provider;

  public ListProvidesFactory(NotificationModule2 module,
      Provider<NotificationDialogPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ListProvidesFactory create(NotificationModule2 module,
      Provider<NotificationDialogPresenter> provider) {
    return new ListProvidesFactory(module, provider);
  }

  public static ResultCallback<ChoiceNotification> provideInstance(
      NotificationModule2 instance, NotificationDialogPresenter provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDispatcher(provider));
  }

  @Override
  public ResultCallback<ChoiceNotification> get() {
    return provideInstance(module, provider.get());
  }
}
