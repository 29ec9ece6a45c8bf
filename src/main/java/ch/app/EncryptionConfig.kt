/*
 * Reads an encryption key and its IV once, at construction, from the key source's configuration
 * group. It hands them out through Credentials, with the fixed key size 16 reported as the
 * version.
 */
package ch.app

import javax.inject.Inject

class EncryptionConfig @Inject constructor(keySource: KeyFlowSource): Credentials {

    private var key: String = keySource.getValue(CONFIGURATION_PREF, ENCRYPTION_KEY_PREF)
    private val iv: String = keySource.getValue(CONFIGURATION_PREF, ENCRYPTION_KEY_IV_PREF)
    private val keySize = 16

    override fun getVersion(): Int = keySize

    override fun getToken(): String = key

    override fun getSecret(): String = iv

    companion object {
        private const val ENCRYPTION_KEY_PREF: String = "EncryptionKey"
        private const val ENCRYPTION_KEY_IV_PREF: String = "EncryptionKeyIV"
        private const val CONFIGURATION_PREF: String = "Configuration"
    }
}
