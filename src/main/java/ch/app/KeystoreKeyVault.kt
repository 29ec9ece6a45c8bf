/*
 * Protects data with a per-alias key held in two wrapped layers. A random AES key is encrypted
 * with a key derived from the user's secret, then with an RSA public key whose private half stays
 * in the Android Keystore under the same alias. storeKey writes that wrapped key to alias +
 * ALIAS_SUFFIX, and a check value wrapped the same way to alias + suffix. verify tests a secret
 * against the check file, and encrypt and decrypt unwrap the AES key and apply it to the content.
 * The Legacy methods remove the RSA layer with rsaDecrypt instead of decryptWithParams.
 */
package ch.app

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import ch.app.WrappedException2.WrappedCryptoError
import ch.app.WrappedException2.WrappedTimeoutError
import ch.app.WrappedException2.WrappedUnknownError
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KeystoreKeyVault @Inject constructor(
    cipherEngine: CipherEngine,
    fileService: FileStorage,
    settings: CryptoSettings,
    keyDerivationService: KeyDeriver,
    keyGenerator: KeyManager2,
    logger: Logger2,
) : SecureStorage(cipherEngine, fileService, settings, keyDerivationService, keyGenerator) {

    /**
     * Created once per instance. Each method calls load(null) before use, because a KeyStore must
     * be loaded before its entries can be read.
     */
    private val keyStore: KeyStore =
        try {
            KeyStore.getInstance("AndroidKeyStore")
        } catch (e: KeyStoreException) {
            logger.error("Failed to get Android-Keystore", e)
            throw RuntimeException(e)
        }


    /**
     * Returns true only if every step succeeds and the unwrapped check data equals checkValue; a
     * wrong secret, a missing entry or a missing file all yield false instead of throwing.
     */
    override fun verify(keyAlias: String, secret: String): Boolean {
        return try {
            keyStore.load(null)
            val keyStoreKey = keyStore.getKey(keyAlias, null) as PrivateKey
            val secretKey = keyDerivationService.deriveDefaultKey(secret, keyAlias)

            val encryptedData = fileService.readFile(keyAlias + suffix, false)!!
            val encryptedCheckData = encryptionService.decryptWithParams(encryptedData, keyStoreKey)
            val checkData = encryptionService.decryptInsecure(encryptedCheckData, secretKey.encoded)
            String(checkData).contentEquals(checkValue)
        } catch (e: Exception) {
            false
        }
    }

    @Throws
    override fun encrypt(content: ByteArray, keyAlias: String, secret: String): ByteArray {
        try {
            keyStore.load(null)
            if (!keyStore.containsAlias(keyAlias)) {
                throw WrappedCryptoError()
            }
            val keyStoreKey = keyStore.getKey(keyAlias, null) as PrivateKey
            val secretKey = keyDerivationService.deriveDefaultKey(secret, keyAlias)
            val encryptedData = fileService.readFile(keyAlias + ALIAS_SUFFIX, false)!!
            val encryptedSecretKey = encryptionService.decryptWithParams(encryptedData, keyStoreKey)

            val decryptedSecretKey =  encryptionService.decryptInsecure(encryptedSecretKey, secretKey.encoded)

            return encryptionService.encryptInsecure(content, decryptedSecretKey)
        } catch (e: Exception) {
            throw WrappedUnknownError(e)
        }
    }


    /**
     * Decrypt and check validity.
     */
    override fun verifyLegacy(keyAlias: String, secret: String): Boolean {
        // Decrypt Secret and compare
        return try {
            keyStore.load(null)
            val privateKey = keyStore.getKey(keyAlias, null) as PrivateKey
            val secretKey = keyDerivationService.deriveDefaultKey(secret, keyAlias)
            val encryptedData = fileService.readFile(keyAlias + suffix, false)!!
            // Legacy check files are RSA-decrypted with PKCS#1 v1.5 padding, not through
            // decryptWithParams.
            val checkData = rsaDecrypt(privateKey, encryptedData)
            val decryptedData = encryptionService.decryptInsecure(checkData, secretKey.encoded)
            String(decryptedData).contentEquals(checkValue)
        } catch (e: Exception) {
            false
        }

    }


    /**
     * Refuses to overwrite: an existing keystore alias or a non-empty wrapped-key file aborts with
     * WrappedTimeoutError.
     */
    override fun storeKey(keyAlias: String, secret: String) {
        try {
            keyStore.load(null)

            if (keyStore.containsAlias(keyAlias)) {
                throw WrappedTimeoutError()
            }
            val exisitingData = fileService.readFile(keyAlias + ALIAS_SUFFIX, false)!!
            if (exisitingData.isNotEmpty()) {
                throw WrappedTimeoutError()
            }
            // The key pair is generated before either file is written. If a write below fails, the
            // alias stays in the keystore, so a later storeKey for that alias is refused.
            val publicKey = generateKeyPair(keyAlias)
            val aesKey = keyGenerator.getSecretKey()
            // This uses deriveKey with version, while the read paths use deriveDefaultKey; the two
            // must give the same key for a stored alias to be readable.
            val secretKey = keyDerivationService.deriveKey(secret, keyAlias, version)

            // Encrypt aesKey using secretKey(secured by user secret), save in file
            val encryptedData = encryptionService.encryptInsecure(aesKey.encoded, secretKey.encoded)
            val encryptedSecretKey = encryptionService.encryptWithParams(encryptedData, publicKey)
            fileService.saveBytesWithOptions(keyAlias+ ALIAS_SUFFIX, encryptedSecretKey, false)


            // Encrypt checkValue using secretKey, store in file
            val checkData = encryptionService.encryptInsecure(checkValue.toByteArray(), secretKey.encoded)
            val encryptedCheckData = encryptionService.encryptWithParams(checkData, publicKey)

            fileService.saveBytesWithOptions(keyAlias + suffix, encryptedCheckData, false)
        } catch (e: Exception) {
            // Errors that are already WrappedException2, such as the two refusals above, are
            // rethrown inside a plain RuntimeException; every other error becomes
            // WrappedUnknownError.
            throw if (e is WrappedException2) RuntimeException(e) else WrappedUnknownError(e)
        }
    }

    /**
     * Removes the keystore entry, then both suffixed files, then whatever deleteFile removes for
     * the alias. The first failure stops the remaining steps and is rethrown as RuntimeException.
     */
    override fun deleteKey(keyAlias: String) {
        try {
            keyStore.load(null)
            keyStore.deleteEntry(keyAlias)
            fileService.removeFile(keyAlias + ALIAS_SUFFIX)
            fileService.removeFile(keyAlias + suffix)
            deleteFile(keyAlias)
        }catch (e: Exception){
            throw  RuntimeException(e)
        }

    }

    override fun decryptLegacy(content: ByteArray, keyAlias: String, secret: String): ByteArray {
        // Derived outside the try block, so a derivation failure propagates unchanged instead of
        // as WrappedUnknownError.
        val secretKey = keyDerivationService.deriveDefaultKey(secret, keyAlias)

        try {
            keyStore.load(null)
            if (!keyStore.containsAlias(keyAlias)) {
                throw WrappedCryptoError()
            }
            val privateKey = keyStore.getKey(keyAlias, null) as PrivateKey
            val encryptedData = fileService.readFile(keyAlias + ALIAS_SUFFIX, false)!!
            val aesKey = rsaDecrypt(privateKey, encryptedData)
            val decryptedKey = encryptionService.decryptInsecure(aesKey, secretKey.encoded)
            return encryptionService.decryptInsecure(content, decryptedKey)
        } catch (e: Exception) {

            throw WrappedUnknownError(e)
        }

    }


    override fun decrypt(content: ByteArray, keyAlias: String, secret: String): ByteArray {
        // Derives the user key from the secret and hands it to decryptWithKey, which does the
        // unwrapping.
        val secretKey = keyDerivationService.deriveDefaultKey(secret, keyAlias)
        return decryptWithKey(content, keyAlias, secretKey)
    }

    /**
     * The aesKey parameter is the user-derived key that unwraps the stored AES key, and the
     * unwrapped AES key then decrypts content.
     */
    override fun decryptWithKey(
        content: ByteArray,
        keyAlias: String,
        aesKey: SecretKey
    ): ByteArray {
        try {
            keyStore.load(null)
            if (!keyStore.containsAlias(keyAlias)) {
                throw WrappedCryptoError()
            }
            val privateKey = keyStore.getKey(keyAlias, null) as PrivateKey

            // Get aesKey
            val encryptedData = fileService.readFile(keyAlias + ALIAS_SUFFIX, false)!!
            val decryptedData = encryptionService.decryptWithParams(encryptedData, privateKey )
            val decryptedKey = encryptionService.decryptInsecure(decryptedData, aesKey.encoded)

            return encryptionService.decryptInsecure(content, decryptedKey)
        } catch (e: Exception) {

            throw WrappedUnknownError(e)
        }

    }


    @Deprecated("")
    fun rsaDecrypt(key: Key, source: ByteArray): ByteArray {

        try {
            // The Legacy methods call this; a wrong key or a padding mismatch becomes
            // RuntimeException.
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, key)
            return cipher.doFinal(source)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    fun generateKeyPair(alias: String): PublicKey {
        try {
            keyStore.load(null)

            val kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
            // The private key is limited to decryption with OAEP padding and SHA-256 or SHA-512
            // digests, and it stays in the Android Keystore; only the public key is returned, for
            // wrapping.
            kpg.initialize(KeyGenParameterSpec.Builder(
                alias, KeyProperties.PURPOSE_DECRYPT
            )
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .build())

            return kpg.generateKeyPair().public
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }


    companion object {
        /**
         * Names the wrapped AES key file for each alias; for example, alias "pin" gives "pin" +
         * this constant. The check file uses suffix instead.
         */
        const val ALIAS_SUFFIX = "_6aa52e3f-d74a-4f4c-abdb-ed9bb6aec219"
    }
}
