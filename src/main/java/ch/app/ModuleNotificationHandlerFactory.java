/*
 * Dagger factory that builds a NotificationHandler through
 * NotificationModule.provideNotificationService from a NotificationService and a
 * SingleReferenceHolder. The module instance is fixed at construction; both dependencies are
 * fetched from their providers on every get, and the empty scope metadata means nothing is cached
 * here.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleNotificationHandlerFactory implements Factory<NotificationHandler> {
  public final NotificationModule module;

  public final Provider<NotificationService> notificationServiceProvider;

  public final Provider<SingleReferenceHolder> referenceHolderProvider;

  public ModuleNotificationHandlerFactory(NotificationModule module,
      Provider<NotificationService> notificationServiceProvider,
      Provider<SingleReferenceHolder> referenceHolderProvider) {
    this.module = module;
    this.notificationServiceProvider = notificationServiceProvider;
    this.referenceHolderProvider = referenceHolderProvider;
  }

  @Override
  public NotificationHandler get() {
    // The service is requested before the reference holder, matching the module method's parameter
    // order.
    return provideNotificationHandler(module, notificationServiceProvider.get(), referenceHolderProvider.get());
  }

  public static ModuleNotificationHandlerFactory create(NotificationModule module,
      Provider<NotificationService> notificationServiceProvider,
      Provider<SingleReferenceHolder> referenceHolderProvider) {
    return new ModuleNotificationHandlerFactory(module, notificationServiceProvider, referenceHolderProvider);
  }

  public static NotificationHandler provideNotificationHandler(NotificationModule instance,
      NotificationService notificationService, SingleReferenceHolder referenceHolder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // handler is never returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationService(notificationService, referenceHolder));
  }
}
