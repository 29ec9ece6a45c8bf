package ch.app

import javax.inject.Inject

/**
 * Supplies the base path of the server config as the API key.
 */
class ApiKeyProvider2 @Inject constructor(serverConfig: ServerConfig) : ApiKeyProvider {
    /**
     * Read once at construction, so later changes to serverConfig are not seen.
     */
    private val apiKey: String = serverConfig.basePath

    override fun getApiKey(): String = apiKey
}
