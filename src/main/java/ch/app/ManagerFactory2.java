/*
 * Dagger factory for TransaktManager. get() resolves the Application, ActivityHolder,
 * ConfigurationStore, NotificationHandler, Logger2 and MessageRegistry from their providers and
 * builds a new manager on each call through provideManager. create() only wraps the providers, so
 * resolution is deferred until get() and any provider failure surfaces there.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerFactory2 implements Factory<TransaktManager> {
  public final Provider<Application> applicationProvider;

  /**
   * The field holds a Provider of ActivityHolder, while provideManager's parameter of the same
   * name receives the resolved ActivityHolder itself.
   */
  public final Provider<ActivityHolder> activityProvider;

  public final Provider<ConfigurationStore> configurationStoreProvider;

  public final Provider<NotificationHandler> notificationHandlerProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<MessageRegistry> messageRegistryProvider;

  public ManagerFactory2(Provider<Application> applicationProvider,
      Provider<ActivityHolder> activityProvider, Provider<ConfigurationStore> configurationStoreProvider,
      Provider<NotificationHandler> notificationHandlerProvider, Provider<Logger2> loggerProvider,
      Provider<MessageRegistry> messageRegistryProvider) {
    this.applicationProvider = applicationProvider;
    this.activityProvider = activityProvider;
    this.configurationStoreProvider = configurationStoreProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.messageRegistryProvider = messageRegistryProvider;
  }

  @Override
  public TransaktManager get() {
    return provideManager(applicationProvider.get(), activityProvider.get(), configurationStoreProvider.get(), notificationHandlerProvider.get(), loggerProvider.get(), messageRegistryProvider.get());
  }

  public static ManagerFactory2 create(Provider<Application> applicationProvider,
      Provider<ActivityHolder> activityProvider, Provider<ConfigurationStore> configurationStoreProvider,
      Provider<NotificationHandler> notificationHandlerProvider, Provider<Logger2> loggerProvider,
      Provider<MessageRegistry> messageRegistryProvider) {
    return new ManagerFactory2(applicationProvider, activityProvider, configurationStoreProvider, notificationHandlerProvider, loggerProvider, messageRegistryProvider);
  }

  public static TransaktManager provideManager(Application application,
      ActivityHolder activityProvider, ConfigurationStore configurationStore,
      NotificationHandler notificationHandler, Logger2 logger,
      MessageRegistry messageRegistry) {
    // Arguments are positional and must follow TransaktManager's constructor order.
    return new TransaktManager(application, activityProvider, configurationStore, notificationHandler, logger, messageRegistry);
  }
}
