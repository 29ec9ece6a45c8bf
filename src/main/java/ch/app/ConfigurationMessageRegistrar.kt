/*
 * Registers two bus handlers at construction: one returns the configuration root serialized to a
 * JSON string, the other writes content into a named configuration node. The root is fetched from
 * its provider on every message, so each call sees the current one.
 */
package ch.app

import ch.clx.map.configuration.ConfigurationError
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ConfigurationMessageRegistrar @Inject constructor(
    validationService: ValidationService,
    messageRegistrar: MessageRegistrar,
    private val configurationRootProvider: Provider<JsonMessage>,
    private val logger: Provider<Logger2>
) : Plugin {

    init {
        registerHandler(messageRegistrar, "ConfigurationMessage", ConfigurationMessage::class) { _: ConfigurationMessage ->
            configurationRootProvider.get().toJson()
                .let { json -> DeferredPromise.resolved(ConfigurationHolder(json.toString())) }
        }

        registerHandler(messageRegistrar, "ChangeConfigurationMessage", ChangeConfigurationMessage::class) { message: ChangeConfigurationMessage ->
            try {
                // Any exception from put is logged and turned into UPDATE_NOT_ALLOWED, so callers
                // never see the raw cause.
                configurationRootProvider.get().put(message.nodeName, message.content)
                DeferredPromise.resolved(EmptyResultMessage())
            } catch (ex: Exception) {
                logger.get().error("Could not update configuration node [${message.nodeName}].", ex)
                DeferredPromise.rejected<EmptyResultMessage>(ConfigurationError.UPDATE_NOT_ALLOWED)
            }
        }

        // Called once, after both handlers are registered.
        validationService.cancel()
    }
}
