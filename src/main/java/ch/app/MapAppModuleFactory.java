/*
 * Dagger factory that builds a NotificationService from ten providers. The constructor and create
 * only store the providers. Each call to get resolves them and passes the values to newInstance,
 * which calls the NotificationService constructor. A new NotificationService is built on every get
 * call, so scoping must happen elsewhere. The push message listener set is the one dependency
 * passed on as its Provider rather than as a resolved value.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapAppModuleFactory implements Factory<NotificationService> {
    public final Provider<Application> applicationProvider;

    public final Provider<ActivityHolder> activityHolderProvider;

    public final Provider<DialogDataSource> dialogDataSourceProvider;

    public final Provider<TaskExecutor> taskExecutorProvider;

    public final Provider<Logger2> loggerProvider;

    public final Provider<Messenger> messengerProvider;

    public final Provider<PermissionRequester> permissionRequesterProvider;

    /**
     * Kept as a Provider and handed on unresolved, so the service can fetch the listener set when
     * it needs it rather than when it is built.
     */
    public final Provider<Set<PushMessageListener>> pushMessageListenersProvider;

    public final Provider<MessageRegistry> messageRegistryProvider;

    public final Provider<ConfigStore> configStoreProvider;

    /**
     * Stores each provider unchanged; none is resolved here, so a provider whose binding is
     * unavailable only fails once get is called.
     */
    public MapAppModuleFactory(Provider<Application> applicationProvider,
                               Provider<ActivityHolder> activityHolderProvider, Provider<DialogDataSource> dialogDataSourceProvider,
                               Provider<TaskExecutor> taskExecutorProvider, Provider<Logger2> loggerProvider,
                               Provider<Messenger> messengerProvider, Provider<PermissionRequester> permissionRequesterProvider,
                               Provider<Set<PushMessageListener>> pushMessageListenersProvider, Provider<MessageRegistry> messageRegistryProvider,
                               Provider<ConfigStore> configStoreProvider) {
        this.applicationProvider = applicationProvider;
        this.activityHolderProvider = activityHolderProvider;
        this.dialogDataSourceProvider = dialogDataSourceProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.loggerProvider = loggerProvider;
        this.messengerProvider = messengerProvider;
        this.permissionRequesterProvider = permissionRequesterProvider;
        this.pushMessageListenersProvider = pushMessageListenersProvider;
        this.messageRegistryProvider = messageRegistryProvider;
        this.configStoreProvider = configStoreProvider;
    }

    /**
     * Calls get on nine providers in argument order, but passes the listener-set provider itself.
     * The listeners are therefore not built until the service asks for them, and each call yields
     * a fresh NotificationService.
     */
    @Override
    public NotificationService get() {
        return newInstance(applicationProvider.get(), activityHolderProvider.get(), dialogDataSourceProvider.get(), taskExecutorProvider.get(), loggerProvider.get(), messengerProvider.get(), permissionRequesterProvider.get(), pushMessageListenersProvider, messageRegistryProvider.get(), configStoreProvider.get());
    }

    /**
     * Static entry point that injector-generated code can use instead of the constructor; it only
     * wraps the providers in a new factory.
     */
    public static MapAppModuleFactory create(Provider<Application> applicationProvider,
                                             Provider<ActivityHolder> activityHolderProvider,
                                             Provider<DialogDataSource> dialogDataSourceProvider,
                                             Provider<TaskExecutor> taskExecutorProvider,
                                             Provider<Logger2> loggerProvider,
                                             Provider<Messenger> messengerProvider,
                                             Provider<PermissionRequester> permissionRequesterProvider,
                                             Provider<Set<PushMessageListener>> pushMessageListenersProvider, Provider<MessageRegistry> messageRegistryProvider, Provider<ConfigStore> configStoreProvider) {
        return new MapAppModuleFactory(applicationProvider, activityHolderProvider, dialogDataSourceProvider, taskExecutorProvider, loggerProvider, messengerProvider, permissionRequesterProvider, pushMessageListenersProvider, messageRegistryProvider, configStoreProvider);
    }

    /**
     * Builds the service directly from resolved dependencies, which lets callers such as tests
     * skip the providers. The observers argument stays a Provider, matching what get passes.
     */
    public static NotificationService newInstance(Application application,
                                                  ActivityHolder activityHolder,
                                                  DialogDataSource dialogDataSource,
                                                  TaskExecutor taskExecutor,
                                                  Logger2 logger,
                                                  Messenger messenger,
                                                  PermissionRequester permissionRequester,
                                                  Provider<Set<PushMessageListener>> observers,
                                                  MessageRegistry registry,
                                                  ConfigStore configStore) {
        return new NotificationService(application, activityHolder, dialogDataSource, taskExecutor, logger, messenger, permissionRequester, observers, registry, configStore);
    }
}
