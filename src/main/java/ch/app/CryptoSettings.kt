/*
 * Holds key sizes and an iteration count with defaults; toString prefixes the cipher key size with
 * a looked-up string.
 */
package ch.app

import app.guard.StringLookup

data class CryptoSettings(val cipherKeySize: Int = 256, val asymmetricKeySize: Int = 2048, val iterationCount: Int = 11543) {
    override fun toString(): String {
        return "${StringLookup.get(2225)}$cipherKeySize, asymmetricKeySize=$asymmetricKeySize, iterationCount=$iterationCount)"
    }
}
