/*
 * Assembles a PushTanNotificationHandler from thirteen dependencies, covering activity access,
 * device data, authentication, keys, dialogs, push message parsing, URL navigation, configuration,
 * task execution, JSON building, logging and a certificate source. create only records the
 * providers. get asks each provider once, in constructor order, and passes the results to
 * newInstance, which calls the constructor. Each get therefore yields a new handler built from
 * whatever each provider returns at that moment.
 */
package ch.app;

import ch.secure.map.browser.UrlNavigator;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComplexServiceFactory implements Factory<PushTanNotificationHandler> {
  /**
   * Supplies the ActivityHolder that newInstance receives under the parameter name
   * activityProvider.
   */
  public final Provider<ActivityHolder> activityProviderProvider;

  /**
   * Supplies the DeviceProperties2 passed second to the handler.
   */
  public final Provider<DeviceProperties2> devicePropertiesProvider;

  public final Provider<AuthService> authServiceProvider;

  public final Provider<KeyManager> keyManagerProvider;

  public final Provider<DialogView> dialogViewProvider;

  public final Provider<PushMessageParser> pushMessageParserProvider;

  /**
   * Named browserProvider, but it yields a UrlNavigator, passed to newInstance as urlNavigator.
   */
  public final Provider<UrlNavigator> browserProvider;

  public final Provider<DialogDataSource> dialogDataSourceProvider;

  /**
   * Supplies the ConfigStore, ninth in the constructor order.
   */
  public final Provider<ConfigStore> configStoreProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Yields a GsonBuilder, not a Gson; the handler receives the builder as is.
   */
  public final Provider<GsonBuilder> gsonBuilderProvider;

  public final Provider<Logger2> loggerProvider;

  /**
   * Supplies the EmCertSource, the last constructor argument.
   */
  public final Provider<EmCertSource> emCertSourceProvider;

  /**
   * Only stores the providers; a null one leads to a NullPointerException when get first calls it.
   */
  public ComplexServiceFactory(Provider<ActivityHolder> activityProviderProvider,
      Provider<DeviceProperties2> devicePropertiesProvider, Provider<AuthService> authServiceProvider,
      Provider<KeyManager> keyManagerProvider, Provider<DialogView> dialogViewProvider,
      Provider<PushMessageParser> pushMessageParserProvider, Provider<UrlNavigator> browserProvider,
      Provider<DialogDataSource> dialogDataSourceProvider, Provider<ConfigStore> configStoreProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<Logger2> loggerProvider, Provider<EmCertSource> emCertSourceProvider) {
    this.activityProviderProvider = activityProviderProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.authServiceProvider = authServiceProvider;
    this.keyManagerProvider = keyManagerProvider;
    this.dialogViewProvider = dialogViewProvider;
    this.pushMessageParserProvider = pushMessageParserProvider;
    this.browserProvider = browserProvider;
    this.dialogDataSourceProvider = dialogDataSourceProvider;
    this.configStoreProvider = configStoreProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.loggerProvider = loggerProvider;
    this.emCertSourceProvider = emCertSourceProvider;
  }

  @Override
  public PushTanNotificationHandler get() {
    // Java evaluates these thirteen provider calls left to right; an exception from any of them
    // stops the rest, and no handler is built.
    return newInstance(activityProviderProvider.get(), devicePropertiesProvider.get(), authServiceProvider.get(), keyManagerProvider.get(), dialogViewProvider.get(), pushMessageParserProvider.get(), browserProvider.get(), dialogDataSourceProvider.get(), configStoreProvider.get(), taskExecutorProvider.get(), gsonBuilderProvider.get(), loggerProvider.get(), emCertSourceProvider.get());
  }

  /**
   * Creating the factory fetches nothing; the providers are first called when get runs.
   */
  public static ComplexServiceFactory create(Provider<ActivityHolder> activityProviderProvider,
      Provider<DeviceProperties2> devicePropertiesProvider, Provider<AuthService> authServiceProvider,
      Provider<KeyManager> keyManagerProvider, Provider<DialogView> dialogViewProvider,
      Provider<PushMessageParser> pushMessageParserProvider, Provider<UrlNavigator> browserProvider,
      Provider<DialogDataSource> dialogDataSourceProvider, Provider<ConfigStore> configStoreProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<Logger2> loggerProvider, Provider<EmCertSource> emCertSourceProvider) {
    return new ComplexServiceFactory(activityProviderProvider, devicePropertiesProvider, authServiceProvider, keyManagerProvider, dialogViewProvider, pushMessageParserProvider, browserProvider, dialogDataSourceProvider, configStoreProvider, taskExecutorProvider, gsonBuilderProvider, loggerProvider, emCertSourceProvider);
  }

  /**
   * Lets callers that already hold all thirteen values build the handler without providers; the
   * argument order mirrors the handler's constructor.
   */
  public static PushTanNotificationHandler newInstance(ActivityHolder activityProvider,
      DeviceProperties2 deviceProperties, AuthService authService, KeyManager keyManager,
      DialogView dialogView, PushMessageParser pushMessageParser, UrlNavigator urlNavigator,
      DialogDataSource dialogDataSource, ConfigStore configStore, TaskExecutor taskExecutor,
      GsonBuilder gsonBuilder, Logger2 logger, EmCertSource emCertSource) {
    return new PushTanNotificationHandler(activityProvider, deviceProperties, authService, keyManager, dialogView, pushMessageParser, urlNavigator, dialogDataSource, configStore, taskExecutor, gsonBuilder, logger, emCertSource);
  }
}
