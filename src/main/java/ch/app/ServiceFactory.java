/*
 * Dagger factory for PushNotificationHandler, built from a NotificationHandler, an AuthService, a
 * ConfigStore, a SizeProvider provider and an ActivityHolder. get() resolves four providers on
 * each call but forwards bsProvider unresolved, so the handler obtains a SizeProvider only when it
 * calls get() on it.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceFactory implements Factory<PushNotificationHandler> {
  public final Provider<NotificationHandler> repoProvider;

  public final Provider<AuthService> nsProvider;

  public final Provider<ConfigStore> clockProvider;

  /**
   * Kept as a Provider all the way into the handler, unlike the other four fields.
   */
  public final Provider<SizeProvider> bsProvider;

  public final Provider<ActivityHolder> ioProvider;

  public ServiceFactory(Provider<NotificationHandler> repoProvider,
      Provider<AuthService> nsProvider, Provider<ConfigStore> clockProvider,
      Provider<SizeProvider> bsProvider, Provider<ActivityHolder> ioProvider) {
    this.repoProvider = repoProvider;
    this.nsProvider = nsProvider;
    this.clockProvider = clockProvider;
    this.bsProvider = bsProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public PushNotificationHandler get() {
    return newInstance(repoProvider.get(), nsProvider.get(), clockProvider.get(), bsProvider, ioProvider.get());
  }

  public static ServiceFactory create(Provider<NotificationHandler> repoProvider,
      Provider<AuthService> nsProvider, Provider<ConfigStore> clockProvider,
      Provider<SizeProvider> bsProvider, Provider<ActivityHolder> ioProvider) {
    return new ServiceFactory(repoProvider, nsProvider, clockProvider, bsProvider, ioProvider);
  }

  /**
   * Argument order mirrors the PushNotificationHandler constructor; the fourth argument is a
   * Provider, not a value.
   */
  public static PushNotificationHandler newInstance(NotificationHandler repo, AuthService ns,
      ConfigStore clock, Provider<SizeProvider> bs, ActivityHolder io) {
    return new PushNotificationHandler(repo, ns, clock, bs, io);
  }
}
