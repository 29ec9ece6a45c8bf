/*
 * Serves the push configuration: while the source is enabled, each read rebuilds it from the
 * source; otherwise the config made at construction, a default PushConfigImpl, is returned.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.push.config.PushConfig
import com.fensatia.sdk.push.config.PushConfigService

internal class PushConfigStore(
    private val source: PushConfigSource,
    private val refresher: ConfigRefresher,
) : PushConfigService {
    private var config: PushConfig = loadConfig()

    override fun getPushConfig(): PushConfig {
        if (source.isEnabled()) config = buildConfig()
        return config
    }

    override fun updatePushConfig(config: PushConfig) {
        // Mutates the held instance in place rather than replacing it; with the source enabled,
        // the next read overwrites these values.
        this.config.setSenderId(config.senderId).setToken(config.token).setPushConfigType(config.pushConfigType)

        refresher.refresh()
    }

    private fun loadConfig(): PushConfig =
        if (source.isEnabled()) {
            buildConfig()
        } else {
            PushConfigImpl()
        }

    private fun buildConfig(): PushConfig =
        PushConfigImpl().setSenderId(source.senderId()).setToken(source.token())
            .setPushConfigType(source.pushConfigType())
}
