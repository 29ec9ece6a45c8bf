package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new NotificationDialogPresenter on every get(), with the
 * ActivityHolder it resolves.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationDialogPresenterFactory implements Factory<NotificationDialogPresenter> {
  public final Provider<ActivityHolder> provider;

  public NotificationDialogPresenterFactory(Provider<ActivityHolder> provider) {
    this.provider = provider;
  }

  @Override
  public NotificationDialogPresenter get() {
    return newInstance(provider.get());
  }

  public static NotificationDialogPresenterFactory create(Provider<ActivityHolder> provider) {
    return new NotificationDialogPresenterFactory(provider);
  }

  /**
   * Builds directly from an already resolved ActivityHolder.
   */
  public static NotificationDialogPresenter newInstance(ActivityHolder activityProvider) {
    return new NotificationDialogPresenter(activityProvider);
  }
}
