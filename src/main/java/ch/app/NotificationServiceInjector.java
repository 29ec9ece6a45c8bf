/*
 * Dagger members injector for ClxMessagingService that hands it a NotificationHandler provider.
 * injectMembers delegates to the static injectNotificationService, which assigns the provider
 * itself rather than a resolved handler, so the service obtains a handler only when it calls
 * get().
 */
package ch.app;

import ch.clx.map.notification.ClxMessagingService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NotificationServiceInjector implements MembersInjector<ClxMessagingService> {
  public final Provider<NotificationHandler> notificationServiceProvider;

  public NotificationServiceInjector(
      Provider<NotificationHandler> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<ClxMessagingService> create(
      Provider<NotificationHandler> notificationServiceProvider) {
    return new NotificationServiceInjector(notificationServiceProvider);
  }

  @Override
  public void injectMembers(ClxMessagingService instance) {
    injectNotificationService(instance, notificationServiceProvider);
  }

  @InjectedFieldSignature("ch.clx.map.notification.ClxMessagingService.notificationServiceProvider")
  public static void injectNotificationService(ClxMessagingService instance,
      Provider<NotificationHandler> notificationServiceProvider) {
    // The target field must be accessible from this package for this direct assignment; no other
    // member of the service is touched.
    instance.messageHandlerProvider = notificationServiceProvider;
  }
}
