/*
 * Delegates encryption and decryption with the given key to the cipher engine. Any failure is
 * logged and rethrown as a WrappedException, so callers handle a single exception type.
 */
package ch.app

import java.security.Key

import javax.inject.Inject

class JwtTokenCipher @Inject constructor(
    private val crypto: CipherEngine,
    private val logger: Logger2
) : CipherOperations {

    /**
     * Every exception from the engine is caught, so none escapes unwrapped.
     */
    override fun encrypt(key: Key, value: ByteArray): ByteArray {
        try {
            return this.crypto.encryptWithKey(value, key)
        } catch (exception: Exception) {
            this.logger.error("JWTToken decryption exception", exception)
            throw WrappedException(exception)
        }
    }

    override fun decrypt(key: Key, value: ByteArray): ByteArray {
        try {
            return this.crypto.decryptUsingKey(value, key)
        } catch (exception: Exception) {
            this.logger.error("JWTToken decryption exception", exception)
            throw WrappedException(exception)
        }
    }
}
