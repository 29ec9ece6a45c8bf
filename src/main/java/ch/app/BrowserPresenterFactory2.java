/*
 * Dagger factory that builds a PushNotificationListener from the Application, a ConfigStore, a
 * MessageRegistrar, a UrlNavigator and a NotificationHandler. Callers obtain it through create and
 * call get, or call newInstance directly when the five values are already resolved. The scope
 * metadata is empty and get holds no result, so each call produces a separate listener.
 */
package ch.app;

import android.app.Application;

import ch.secure.map.browser.UrlNavigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class BrowserPresenterFactory2 implements Factory<PushNotificationListener> {
  public final Provider<Application> applicationProvider;

  public final Provider<ConfigStore> translationProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<UrlNavigator> browserProvider;

  public final Provider<NotificationHandler> notificationHandlerProvider;

  public BrowserPresenterFactory2(Provider<Application> applicationProvider,
      Provider<ConfigStore> translationProvider, Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<UrlNavigator> browserProvider, Provider<NotificationHandler> notificationHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.translationProvider = translationProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.browserProvider = browserProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  @Override
  public PushNotificationListener get() {
    // Every provider is queried on each call, so the listener receives whatever each provider
    // yields at that moment; a failing provider aborts construction.
    return newInstance(applicationProvider.get(), translationProvider.get(), messageRegistrarProvider.get(), browserProvider.get(), notificationHandlerProvider.get());
  }

  public static BrowserPresenterFactory2 create(Provider<Application> applicationProvider,
      Provider<ConfigStore> translationProvider, Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<UrlNavigator> browserProvider, Provider<NotificationHandler> notificationHandlerProvider) {
    // Stores the providers without resolving any of them.
    return new BrowserPresenterFactory2(applicationProvider, translationProvider, messageRegistrarProvider, browserProvider, notificationHandlerProvider);
  }

  public static PushNotificationListener newInstance(Application application, ConfigStore translation,
      MessageRegistrar messageRegistrar, UrlNavigator urlNavigator, NotificationHandler notificationHandler) {
    // Values are handed to the listener's constructor in the same order as the parameters here.
    return new PushNotificationListener(application, translation, messageRegistrar, urlNavigator, notificationHandler);
  }
}
