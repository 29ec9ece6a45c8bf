/*
 * Base for cipher services that keep data in files through FileStorage. verify checks a secret by
 * deriving a key and decrypting a stored check value; its file name is keyAlias plus suffix, with
 * no FILE_PREFIX. The delete, read and write helpers add FILE_PREFIX to the name and rethrow any
 * failure wrapped in a RuntimeException.
 */
package ch.app

import android.annotation.SuppressLint
import app.guard.StringLookup
import java.nio.charset.StandardCharsets

@SuppressLint("HardwareIds")
abstract class SecureStorage(
        val encryptionService: CipherEngine,
        val fileService: FileStorage,
        val settings: CryptoSettings,
        val keyDerivationService: KeyDeriver,
        val keyGenerator: KeyManager2) : CipherService {

    // The secret is correct when the stored check value decrypts with the key derived from it
    override fun verify(keyAlias: String, secret: String): Boolean =
        try {
            val key = keyDerivationService.deriveDefaultKey(secret, keyAlias)
            // The check value is read from a file named keyAlias plus suffix.
            val decrypted = encryptionService.decryptInsecure(fileService.readFile(keyAlias + suffix, false), key.encoded)
            String(decrypted, StandardCharsets.UTF_8).contentEquals(checkValue)
        }
        catch (e: Exception) { false }

    fun deleteFile(name: String) {
        try {
            fileService.removeFile(FILE_PREFIX + name)
        } catch (e: Exception) {
            // Wrapping as RuntimeException lets callers skip handling checked exceptions, but a
            // missing or unremovable file still ends the call with an exception.
            throw RuntimeException(e)
        }
    }

    fun readFile(name: String): ByteArray =
        try {
            fileService.readFile(FILE_PREFIX + name, false)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    fun writeFile(name: String, iv: ByteArray) {
        try {
            // The bytes are written under the prefixed name, so readFile and deleteFile with the
            // same name reach the same file.
            fileService.saveBytesWithOptions(FILE_PREFIX + name, iv, false)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    companion object {
        @JvmStatic
        val version = 2

        @JvmStatic
        val suffix: String = StringLookup.get(1372)
        @JvmStatic
        val checkValue = "_asderEiolCljklEqkjweKrljjoij!"
        const val FILE_PREFIX = "_d44fc6ce-c635-4ce0-a915-32116255b77f_"
    }
}
