/*
 * Dagger factory that obtains a DialogView from NotificationModule2.provideNotificationHub,
 * passing a DialogPresenter resolved from its provider on every get call. checkNotNullFromProvides
 * turns a null module result into an exception, so get never returns null. The static create and
 * provideInstance let component code build the factory, or call the module, without holding an
 * instance.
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
public final class DialogViewFactory implements Factory<DialogView> {
  public final NotificationModule2 module;

  public final Provider<DialogPresenter> dependencyProvider;

  public DialogViewFactory(NotificationModule2 module,
      Provider<DialogPresenter> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DialogView get() {
    return provideInstance(module, dependencyProvider.get());
  }

  public static DialogViewFactory create(NotificationModule2 module,
      Provider<DialogPresenter> dependencyProvider) {
    return new DialogViewFactory(module, dependencyProvider);
  }

  public static DialogView provideInstance(NotificationModule2 module,
      DialogPresenter notificationHub) {
    return Preconditions.checkNotNullFromProvides(module.provideNotificationHub(notificationHub));
  }
}
