/*
 * Removes a config from the store and then notifies the handler registered for its key.
 * Beforehand, text() is called on that handler, but only when no stored config shares the id.
 */
package com.fensatia.sdk.internal

internal class ConfigRemover(
    private val handlers: HandlerRegistry,
    private val config: ConfigStore
) {

    fun remove(lookup: Config) {
        val activator = handlers.lookup(lookup.key)
        if (!hasSameId(lookup)) {
            activator.text()
        }
        config.configs.remove(lookup)
        activator.onRemoved(lookup)
    }

    private fun hasSameId(lookup: Config): Boolean {
        val configs = config.configs.values
        return if (configs.isEmpty()) {
            false
        } else {
            configs.any { it.id == lookup.id }
        }

    }

}
