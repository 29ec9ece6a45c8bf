/*
 * Dagger factory producing a UserNotificationChannel from eight dependencies: the activity holder,
 * notification handler, dialog view, message registrar, URL navigator, auth service, config store
 * and app logger. get() resolves each provider in constructor order and passes the instances to
 * the static newInstance, which calls the constructor directly, so every call creates a new
 * channel. create() and the constructor only store the providers.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ch.secure.map.browser.UrlNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptedStorageManagerFactory implements Factory<UserNotificationChannel> {
  public final Provider<ActivityHolder> mainActivityProvider;

  public final Provider<NotificationHandler> notificationHandlerProvider;

  public final Provider<DialogView> dialogViewProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<UrlNavigator> browserProvider;

  public final Provider<AuthService> authServiceProvider;

  public final Provider<ConfigStore> translationProvider;

  public final Provider<AppLogger> loggerProvider;

  /**
   * Providers are kept unresolved, so none of the dependencies is obtained until get() is called.
   */
  public EncryptedStorageManagerFactory(Provider<ActivityHolder> mainActivityProvider,
      Provider<NotificationHandler> notificationHandlerProvider, Provider<DialogView> dialogViewProvider,
      Provider<MessageRegistrar> messageRegistrarProvider, Provider<UrlNavigator> browserProvider,
      Provider<AuthService> authServiceProvider, Provider<ConfigStore> translationProvider,
      Provider<AppLogger> loggerProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.dialogViewProvider = dialogViewProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.browserProvider = browserProvider;
    this.authServiceProvider = authServiceProvider;
    this.translationProvider = translationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserNotificationChannel get() {
    // Providers are resolved left to right in constructor parameter order. Any side effects of
    // creating these dependencies happen in that sequence on each call.
    return newInstance(mainActivityProvider.get(), notificationHandlerProvider.get(), dialogViewProvider.get(), messageRegistrarProvider.get(), browserProvider.get(), authServiceProvider.get(), translationProvider.get(), loggerProvider.get());
  }

  public static EncryptedStorageManagerFactory create(Provider<ActivityHolder> mainActivityProvider,
      Provider<NotificationHandler> notificationHandlerProvider, Provider<DialogView> dialogViewProvider,
      Provider<MessageRegistrar> messageRegistrarProvider, Provider<UrlNavigator> browserProvider,
      Provider<AuthService> authServiceProvider, Provider<ConfigStore> translationProvider,
      Provider<AppLogger> loggerProvider) {
    return new EncryptedStorageManagerFactory(mainActivityProvider, notificationHandlerProvider, dialogViewProvider, messageRegistrarProvider, browserProvider, authServiceProvider, translationProvider, loggerProvider);
  }

  /**
   * Static, so code that already holds the dependency instances can build a channel without
   * providers. The argument order must match the UserNotificationChannel constructor.
   */
  public static UserNotificationChannel newInstance(ActivityHolder mainActivityProvider,
      NotificationHandler notificationHandler, DialogView dialogView,
      MessageRegistrar messageRegistrar, UrlNavigator urlNavigator, AuthService authorizationService,
      ConfigStore translationProviderApi, AppLogger logger) {
    // Plain constructor call. No null check is needed because a constructor cannot return null.
    return new UserNotificationChannel(mainActivityProvider, notificationHandler, dialogView, messageRegistrar, urlNavigator, authorizationService, translationProviderApi, logger);
  }
}
