/*
 * Singleton plugin that, on construction, registers one action on two channels: the key
 * "openAppSettings" on the MessageListener, and OpenAppSettingsRequest messages tagged
 * OpenAppSettingsMessage on the MessageRegistrar. Each handler asks the settings service to prompt
 * for opening settings and wraps the result in a ValueHolder.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class OpenAppSettingsPlugin @Inject constructor(
    messageListener: MessageListener,
    messageRegistrar: MessageRegistrar,
    private val appSettingsService: Provider<BooleanObservableProvider>
) : Plugin {

    init {
        messageListener.register("openAppSettings") {
            // Provider.get runs on every message, so the service is resolved when a message
            // arrives and not when the plugin is built.
            appSettingsService.get().promptToOpenSettings().thenMap { ValueHolder(it) }
        }
        messageRegistrar.registerHandler(
            tag = APP_SETTINGS_EVENT_KEY,
            messageType = OpenAppSettingsRequest::class,
        ) {
            appSettingsService.get().promptToOpenSettings()
                .thenMap { ValueHolder(it) }
        }
    }

    private companion object {
        private const val APP_SETTINGS_EVENT_KEY = "OpenAppSettingsMessage"
    }
}
