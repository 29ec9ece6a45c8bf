/*
 * Registers a handler at construction that answers every TranslationMessage with an already
 * resolved promise holding the config store's name, id, URL and defaults.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
internal class TranslationMessageRegistrar @Inject constructor(
    messageHandler: MessageRegistrar,
    translationProvider: Provider<ConfigStore>
) : Plugin {
    init {
        messageHandler.registerHandler("TranslationMessage", TranslationMessage::class) { message ->
            translationProvider.get().let {
                DeferredPromise.resolved(
                    TranslationResponse(
                        it.name,
                        it.id,
                        it.url,
                        it.defaults
                    )
                )
            }
        }
    }
}
