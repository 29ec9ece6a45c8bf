/*
 * Dagger factory that builds a PushNotificationManager. On each get() call it resolves the
 * AuthService, the UserNotificationListener and the PushNotificationListener, but forwards the
 * AuthEventListener provider unresolved, so PushNotificationManager decides when to fetch that
 * listener. The Singleton recorded in ScopeMetadata is not enforced by this class, which creates a
 * new manager on every call.
 */
package ch.app;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushNotificationManagerFactory implements Factory<PushNotificationManager> {
  // Resolved on every get() call.
  public final Provider<AuthService> authServiceProvider;

  public final Provider<UserNotificationListener> userNotificationListenerProvider;

  public final Provider<PushNotificationListener> pushNotificationListenerProvider;

  // Kept as a provider all the way into PushNotificationManager rather than resolved by get().
  public final Provider<AuthEventListener> authEventListenerProvider;

  public PushNotificationManagerFactory(Provider<AuthService> authServiceProvider,
      Provider<UserNotificationListener> userNotificationListenerProvider,
      Provider<PushNotificationListener> pushNotificationListenerProvider,
      Provider<AuthEventListener> authEventListenerProvider) {
    this.authServiceProvider = authServiceProvider;
    this.userNotificationListenerProvider = userNotificationListenerProvider;
    this.pushNotificationListenerProvider = pushNotificationListenerProvider;
    this.authEventListenerProvider = authEventListenerProvider;
  }

  @Override
  public PushNotificationManager get() {
    // Resolves three providers in argument order; if one throws, no manager is built and the later
    // providers are not consulted.
    return newInstance(authServiceProvider.get(), userNotificationListenerProvider.get(),
        pushNotificationListenerProvider.get(), authEventListenerProvider);
  }

  public static PushNotificationManagerFactory create(Provider<AuthService> authServiceProvider,
      Provider<UserNotificationListener> userNotificationListenerProvider,
      Provider<PushNotificationListener> pushNotificationListenerProvider,
      Provider<AuthEventListener> authEventListenerProvider) {
    return new PushNotificationManagerFactory(authServiceProvider, userNotificationListenerProvider,
        pushNotificationListenerProvider, authEventListenerProvider);
  }

  // Lets callers that already hold the objects skip the factory; the fourth argument must still be
  // a provider.
  public static PushNotificationManager newInstance(AuthService authService,
      UserNotificationListener userNotificationListener,
      PushNotificationListener pushNotificationListener,
      Provider<AuthEventListener> authEventListenerProvider) {
    return new PushNotificationManager(authService, userNotificationListener,
        pushNotificationListener, authEventListenerProvider);
  }
}
