/*
 * Dagger Factory for Plugin. It takes an AppStateHolder from its provider on every get() and
 * passes it to ServiceModule.provideTransactionPlugin, keeping no instance between calls.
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
public final class NotificationServiceFactory implements Factory<Plugin> {
    public final ServiceModule module;

    public final Provider<AppStateHolder> notificationCorePluginProvider;

    public NotificationServiceFactory(ServiceModule module,
                                      Provider<AppStateHolder> notificationCorePluginProvider) {
        this.module = module;
        this.notificationCorePluginProvider = notificationCorePluginProvider;
    }

    @Override
    public Plugin get() {
        // The AppStateHolder is requested here, at call time, so its lifetime is decided by the
        // provider.
        return provide(module, notificationCorePluginProvider.get());
    }

    public static NotificationServiceFactory create(ServiceModule module,
                                                    Provider<AppStateHolder> notificationCorePluginProvider) {
        return new NotificationServiceFactory(module, notificationCorePluginProvider);
    }

    public static Plugin provide(ServiceModule instance,
                                 AppStateHolder notificationCorePlugin) {
        // A null return from provideTransactionPlugin raises NullPointerException rather than
        // reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideTransactionPlugin(notificationCorePlugin));
    }
}
