/*
 * Dagger Factory for Plugin. It obtains a BiometricPlugin from its provider on each get() and
 * passes it to BiometricModule.provideBiometricPlugin; no result is kept between calls.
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
public final class NotifierFactory implements Factory<Plugin> {
    public final BiometricModule module;

    public final Provider<BiometricPlugin> notificationSettingsProvider;

    public NotifierFactory(BiometricModule module,
                           Provider<BiometricPlugin> notificationSettingsProvider) {
        this.module = module;
        this.notificationSettingsProvider = notificationSettingsProvider;
    }

    @Override
    public Plugin get() {
        // The BiometricPlugin is requested at call time, not when the factory is created.
        return provide(module, notificationSettingsProvider.get());
    }

    /**
     * Static creator equivalent to the constructor.
     */
    public static NotifierFactory create(BiometricModule module,
                                         Provider<BiometricPlugin> notificationSettingsProvider) {
        return new NotifierFactory(module, notificationSettingsProvider);
    }

    public static Plugin provide(BiometricModule instance, BiometricPlugin notificationSettings) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideBiometricPlugin(notificationSettings));
    }
}
