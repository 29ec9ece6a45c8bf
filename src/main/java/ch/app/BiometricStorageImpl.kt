/*
 * Keeps byte values in an encrypted storage whose secret can be unlocked only through a strong
 * biometric prompt. A random secret is encrypted with a hardware-backed RSA key that requires user
 * authentication, and the encrypted form is kept in shared preferences. Every read or write first
 * checks device availability, then shows the prompt with a decrypting cipher, decrypts the secret
 * and passes it to the storage. Secrets still bound to a legacy key alias move to the V3 key on
 * their next successful prompt. An invalidated key leads to a reset of keys, storage and saved
 * secrets, after which a write re-enrolls and a read fails.
 */
package ch.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import ch.clx.map.biometric.BiometricStorageError
import ch.clx.map.biometric.SupportedBiometricMethod
import ch.clx.map.core.MapError
import ch.clx.map.security.EncryptedStorageParams
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.inject.Inject
import org.jdeferred.Promise

/**
 * Results come back as promise chains, and errors arrive as rejections carrying a
 * BiometricStorageError or MapError. Helper methods signal failure by throwing
 * BiometricStorageException, which the calling paths catch and convert into rejections. The chosen
 * storage and the key store are fixed at construction.
 */
@SuppressLint(value = ["GetInstance", "NewApi", "InlinedApi"])
class BiometricStorageImpl @Inject constructor(
    storageProvider: StorageProvider,
    private val activityProvider: ActivityHolder,
    private val logger: Logger2,
    private val translationProvider: ConfigStore,
    private val application: Application,
    private val registrar: MessageRegistrar,
    private val encodingUtils: PayloadCodec
) : BiometricKeyStore {
    /**
     * Two preference files and three key aliases coexist. The V3 alias is the current key; the
     * other two aliases and the fingerprint preference file are only read for migration, and reset
     * clears all of them.
     */
    companion object {
        private const val PREFS_BIOMETRIC = "biometric"
        private const val PREFS_FINGERPRINT = "fingerprint"
        private const val KEY_SECRET = "secret"
        private const val KEY_BIOMETRIC_V3 = "biometricKeyV3"
        private const val KEY_BIOMETRIC = "biometricKey"
        private const val KEY_FINGERPRINT = "fingerPrintKey"
        /**
         * Only strong biometrics are accepted, both in the availability check and in the prompt,
         * so a device credential alone does not pass.
         */
        private const val AUTHENTICATORS = BiometricManager.Authenticators.BIOMETRIC_STRONG
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
    }

    /**
     * Chosen once here and never re-evaluated, so a storage that gains entries later does not
     * change the selection for this instance.
     */
    private val encryptedStorage: SecureStorage4 = selectStorage(storageProvider)

    /**
     * If the platform key store cannot be obtained, construction fails with a RuntimeException.
     * Every later use calls load(null) first, because the Android key store must be loaded before
     * aliases or keys are read.
     */
    private val keyStore: KeyStore = try {
        KeyStore.getInstance(ANDROID_KEYSTORE)
    } catch (e: java.security.KeyStoreException) {
        logger.error("Failed to get Android-Keystore", e)
        throw RuntimeException(e)
    }

    /**
     * Defers to the storage's encryption state. When it is false, storeValue enrolls instead of
     * writing, and getValue rejects with NOT_INITIALIZED.
     */
    override fun isAvailable(): Boolean = encryptedStorage.isEncrypted()

    /**
     * True only when building the crypto object fails, as for an invalidated key; false when the
     * key is usable or no key exists.
     */
    override fun isKeyInvalidated(): Boolean = checkKeyUsable<String>() != null

    /**
     * The availability getter runs a fresh check on each call, so the answer follows the current
     * enrollment state. Only a check that reports resolved at once yields TOUCH_ID.
     */
    override fun getSupportedMethod(): SupportedBiometricMethod {
        return if (availability.isResolved) {
            SupportedBiometricMethod.TOUCH_ID
        } else {
            SupportedBiometricMethod.NONE
        }
    }

    /**
     * Shows no prompt: it only checks that the storage is encrypted and already holds the entry
     * name.
     */
    override fun hasKey(entry: String): Boolean = isAvailable() && encryptedStorage.containsKey(entry)

    private fun enrollWithoutValue(result: EmptyResultMessage): PromiseChain<EmptyResultMessage> =
        enrollInternal(null, null)

    /**
     * Turns a BiometricStorageException thrown during key generation into a rejection carrying its
     * error, so callers always receive a promise.
     */
    private fun enrollInternal(entry: String?, value: ByteArray?): PromiseChain<EmptyResultMessage> {
        return try {
            promptAndEnroll(entry, value)
        } catch (e: BiometricStorageException) {
            DeferredPromise.rejected(e.error)
        }
    }

    /**
     * Enrolls without storing anything; the prompt only confirms that the new key can decrypt the
     * fresh secret.
     */
    override fun enrollBiometric(): PromiseChain<EmptyResultMessage> {
        return availability.thenChain { result -> enrollWithoutValue(result) }
    }

    /**
     * Checks run cheapest first: storage state, then entry presence, then a FragmentActivity for
     * the prompt. If building the cipher finds an invalidated key, everything is reset before
     * rejecting, so a later storeValue re-enrolls from scratch instead of meeting the same dead
     * key.
     */
    private fun readEntry(entry: String, availabilityResult: EmptyResultMessage): PromiseChain<ByteArray> {
        if (!isAvailable()) {
            return DeferredPromise.rejected(BiometricStorageError.NOT_INITIALIZED)
        }

        if (!encryptedStorage.containsKey(entry)) {
            return DeferredPromise.rejected(BiometricStorageError.NO_ENTRY)
        }

        val activity = activityProvider.getActivity()
        if (activity !is FragmentActivity) {
            return DeferredPromise.rejected(MapError.NO_ACTIVITY_AVAILABLE)
        }

        return try {
            val authenticator = BiometricAuthenticator()
            authenticator.authenticate(
                activity,
                registrar,
                createCryptoObject(),
                translationProvider,
                false,
                AUTHENTICATORS
            ).thenChain { result -> readAuthenticated(entry, result) }
        } catch (biometricEx: BiometricStorageException) {
            if (biometricEx.error == BiometricStorageError.BIOMETRIC_DATA_INVALIDATED) {
                reset()
                DeferredPromise.rejected(BiometricStorageError.BIOMETRIC_DATA_INVALIDATED)
            } else {
                DeferredPromise.rejected(biometricEx.error)
            }
        }
    }

    /**
     * Each call rechecks device availability first, and a rejection from that check, such as
     * NO_ENROLLMENTS, passes through unchanged.
     */
    override fun getValue(entry: String): PromiseChain<ByteArray> {
        return availability.thenChain { result -> readEntry(entry, result) }
    }

    /**
     * Unlike a read, a write on uninitialized storage or after an invalidated key falls into
     * enrollment carrying the value. The first storeValue on a device therefore sets up the keys
     * and stores the value behind a single prompt.
     */
    private fun writeWithAuth(
        entry: String,
        value: ByteArray,
        availCheck: EmptyResultMessage
    ): PromiseChain<EmptyResultMessage> {
        if (!isAvailable()) {
            return enrollInternal(entry, value)
        }

        val activity = activityProvider.getActivity()
        if (activity !is FragmentActivity) {
            return DeferredPromise.rejected(MapError.NO_ACTIVITY_AVAILABLE)
        }

        return try {
            val authenticator = BiometricAuthenticator()

            authenticator.authenticate(
                activity,
                registrar,
                createCryptoObject(),
                translationProvider,
                true,
                AUTHENTICATORS
            ).thenChain { result -> storeAuthenticatedValue(entry, value, result) }
        } catch (biometricEx: BiometricStorageException) {
            if (biometricEx.error == BiometricStorageError.BIOMETRIC_DATA_INVALIDATED) {
                reset()
                enrollInternal(entry, value)
            } else {
                DeferredPromise.rejected(biometricEx.error)
            }
        }
    }

    override fun storeValue(entry: String, value: ByteArray): PromiseChain<EmptyResultMessage> {
        return availability.thenChain { availabilityResult -> writeWithAuth(entry, value, availabilityResult) }
    }

    /**
     * Any failure here is reported as BIOMETRIC_DATA_INVALIDATED, without a reset. That includes a
     * cipher that cannot decrypt the saved secret and a missing crypto object.
     */
    private fun readAuthenticated(
        entry: String,
        authResult: BiometricPrompt.AuthenticationResult
    ): PromiseChain<ByteArray> {
        return try {
            val secretString = decryptSecret(authResult)
            if (secretString != null) {
                DeferredPromise.resolved(encryptedStorage.getBytes(entry, secretString))
            } else {
                DeferredPromise.rejected(BiometricStorageError.BIOMETRIC_DATA_INVALIDATED)
            }
        } catch (ex: Exception) {
            DeferredPromise.rejected(BiometricStorageError.BIOMETRIC_DATA_INVALIDATED)
        }
    }

    /**
     * Rejects only when a key alias exists but its cipher cannot be built. With no key at all, the
     * storage keys are listed without any prompt.
     */
    override fun listKeys(): PromiseChain<Array<String>> {
        var errorRes: PromiseChain<Array<String>>? = checkKeyUsable<Array<String>>()
        if (errorRes == null) {
            val keysList = encryptedStorage.getKeys()
            errorRes = DeferredPromise.resolved(keysList.toTypedArray())
        }
        return errorRes
    }

    /**
     * Prefers whichever backup storage already holds entries, checking the biometric one first.
     * Example: if the biometric storage is empty and the fingerprint storage holds two keys, the
     * fingerprint storage is chosen; if both are empty, the biometric storage is chosen.
     */
    fun selectStorage(storage: StorageProvider): SecureStorage4 {
        val defaultStorage = storage.getBackupStorage(EncryptedStorageParams.BIOMETRIC.getName())
        val secondaryStorage = storage.getBackupStorage(EncryptedStorageParams.FINGERPRINT.getName())

        return when {
            defaultStorage.getKeys().isNotEmpty() -> defaultStorage
            secondaryStorage.getKeys().isNotEmpty() -> secondaryStorage
            else -> defaultStorage
        }
    }

    /**
     * Removes all three key aliases, clears the storage and both saved encrypted secrets, and
     * settles the promise before returning. Any exception along the way rejects with UNKNOWN and
     * leaves the remaining steps undone.
     */
    override fun reset(): PromiseChain<EmptyResultMessage> {
        val promise = DeferredPromise<EmptyResultMessage>()
        try {
            keyStore.load(null)
            keyStore.deleteEntry(KEY_BIOMETRIC_V3)
            keyStore.deleteEntry(KEY_BIOMETRIC)
            keyStore.deleteEntry(KEY_FINGERPRINT)
            encryptedStorage.reset()
            application.getSharedPreferences(PREFS_BIOMETRIC, Context.MODE_PRIVATE)
                .edit()
                .remove(KEY_SECRET)
                .apply()
            application.getSharedPreferences(PREFS_FINGERPRINT, Context.MODE_PRIVATE)
                .edit()
                .remove(KEY_SECRET)
                .apply()
            promise.resolve(EmptyResultMessage())
        } catch (e: Exception) {
            logger.error("Failed to reset biometric.", e)
            promise.reject(BiometricStorageError.UNKNOWN)
        }
        return promise.promise()
    }

    /**
     * Maps the BiometricManager result to a promise. Success resolves; no enrollment gives
     * NO_ENROLLMENTS; missing or unavailable hardware gives NOT_SUPPORTED; an unknown status and
     * every other code give UNKNOWN.
     */
    fun checkAvailability(ctx: Context): PromiseChain<EmptyResultMessage> {
        val result = BiometricManager.from(ctx.applicationContext).canAuthenticate(AUTHENTICATORS)
        return when (result) {
            BiometricManager.BIOMETRIC_SUCCESS -> DeferredPromise.resolved(EmptyResultMessage())

            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> unknownAvailability(ctx)

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                DeferredPromise.rejected(BiometricStorageError.NO_ENROLLMENTS)

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                DeferredPromise.rejected(BiometricStorageError.NOT_SUPPORTED)

            else ->
                DeferredPromise.rejected(BiometricStorageError.UNKNOWN)
        }
    }

    /**
     * A getter rather than a stored value, so every public call queries the BiometricManager
     * again.
     */
    private val availability: PromiseChain<EmptyResultMessage>
        get() = checkAvailability(application)

    /**
     * Runs after the enrollment prompt. With a null entry, decrypting the secret is the only
     * check. With an entry, a null secret fails at the non-null assertion and, like a storage
     * failure, rejects with UNKNOWN.
     */
    private fun onStoreAuthenticated(
        entry: String?,
        value: ByteArray?,
        authResult: BiometricPrompt.AuthenticationResult
    ): PromiseChain<EmptyResultMessage> {
        return try {
            val secretString = decryptSecret(authResult)
            if (entry != null) {
                try {
                    encryptedStorage.putBytes(entry, secretString!!, value)
                    DeferredPromise.resolved(EmptyResultMessage())
                } catch (ex: Exception) {
                    DeferredPromise.rejected(BiometricStorageError.UNKNOWN)
                }
            } else {
                DeferredPromise.resolved(EmptyResultMessage())
            }
        } catch (ex: Exception) {
            logger.error("Failed to initialize biometric", ex)
            DeferredPromise.rejected(BiometricStorageError.UNKNOWN)
        }
    }

    /**
     * Runs on every settlement of the enrollment prompt. A rejected prompt removes the freshly
     * generated key, so the next enrollment is not refused with KEY_EXISTS.
     */
    private fun resetIfRejected(
        state: Promise.State,
        r: BiometricPrompt.AuthenticationResult,
        failure: MessengerFailure
    ) {
        if (state == Promise.State.REJECTED) {
            reset()
        }
    }

    /**
     * Unlike readAuthenticated, failures here reject with UNKNOWN, so this step of a write never
     * reports invalidated data.
     */
    private fun storeAuthenticatedValue(
        entry: String,
        value: ByteArray,
        authResult: BiometricPrompt.AuthenticationResult
    ): PromiseChain<EmptyResultMessage> {
        return try {
            val secret = decryptSecret(authResult)
            if (secret != null) {
                encryptedStorage.putBytes(entry, secret, value)
                DeferredPromise.resolved(EmptyResultMessage())
            } else {
                DeferredPromise.rejected(BiometricStorageError.UNKNOWN)
            }
        } catch (ex: Exception) {
            DeferredPromise.rejected(BiometricStorageError.UNKNOWN)
        }
    }

    private fun unknownAvailability(ctx: Context): PromiseChain<EmptyResultMessage> {
        return DeferredPromise.rejected(BiometricStorageError.UNKNOWN)
    }

    /**
     * Returns null when no key alias exists or when the cipher builds. Otherwise it returns a
     * rejection with the error from createCryptoObject, typed to whatever result the caller
     * returns.
     */
    private fun <T> checkKeyUsable(): PromiseChain<T>? {
        try {
            if (hasKeys()) {
                createCryptoObject()
            }
        } catch (e: BiometricStorageException) {
            return DeferredPromise.rejected(e.error)
        }
        return null
    }

    /**
     * A key store failure is logged and counted as a key being present. Enrollment is then refused
     * with KEY_EXISTS, and callers go on to try building a cipher.
     */
    private fun hasKeys(): Boolean {
        return try {
            keyStore.load(null)
            keyStore.containsAlias(KEY_BIOMETRIC_V3) ||
                    keyStore.containsAlias(KEY_BIOMETRIC) ||
                    keyStore.containsAlias(KEY_FINGERPRINT)
        } catch (e: Exception) {
            logger.error("Failed to check for key entry.", e)
            true
        }
    }

    /**
     * Creates or replaces the V3 key pair, then a new random secret. The secret is encrypted with
     * the public key without a prompt; only its decryption needs authentication, and the key
     * becomes unusable once new biometrics are enrolled. oldSecret is null on first enrollment and
     * holds the legacy secret during migration, and changeSecret moves the storage to the new
     * secret.
     */
    private fun generateKeys(oldSecret: String?): String {
        try {
            keyStore.load(null)
            val keyPairGenerator =
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEYSTORE)
            val keyPairBuilder = KeyGenParameterSpec.Builder(
                KEY_BIOMETRIC_V3,
                KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
            )
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA1)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
            keyPairGenerator.initialize(keyPairBuilder.build())
            val keyPair = keyPairGenerator.generateKeyPair()
            val randomSecret: ByteArray = generateSecret()
            val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
            // These OAEP parameters must match those in createCryptoObjectV3 exactly, or
            // decrypting the saved secret fails.
            val oaepParams = OAEPParameterSpec(
                "SHA-256",
                "MGF1",
                MGF1ParameterSpec.SHA1,
                PSource.PSpecified.DEFAULT
            )
            cipher.init(Cipher.ENCRYPT_MODE, keyPair.public, oaepParams)
            val encryptedBytes = cipher.doFinal(randomSecret)
            // The encrypted secret always goes to the biometric preference file, so after
            // migration decryptSecret finds it there before looking at the fingerprint file.
            application.getSharedPreferences(PREFS_BIOMETRIC, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_SECRET, encodingUtils.encodeToStringWithMode(encryptedBytes, Base64.NO_WRAP))
                .apply()
            val keyStorageString = encodingUtils.encodeToStringWithMode(randomSecret, Base64.NO_WRAP)
            encryptedStorage.changeSecret(oldSecret, keyStorageString)
            return keyStorageString
        } catch (ex: Exception) {
            logger.error("Failed to generate keys for biometric.", ex)
            throw BiometricStorageException(BiometricStorageError.UNKNOWN, ex)
        }
    }

    /**
     * 128 random bytes from SecureRandom; their encoded form becomes the storage secret.
     */
    private fun generateSecret(): ByteArray {
        val secret = ByteArray(128)
        SecureRandom().nextBytes(secret)
        return secret
    }

    private fun isV3KeyMissing(): Boolean {
        keyStore.load(null)
        return !keyStore.containsAlias(KEY_BIOMETRIC_V3)
    }

    // Decrypts the stored secret; secrets still protected by a legacy key are moved to a new V3 key.
    private fun decryptSecret(
        authResult: BiometricPrompt.AuthenticationResult
    ): String? {
        // The biometric file wins whenever it holds a non-empty value. Otherwise the fingerprint
        // file is read, and a missing value there becomes an empty string.
        val storedSecretV1 = application.getSharedPreferences(PREFS_BIOMETRIC, Context.MODE_PRIVATE)
            .getString(KEY_SECRET, "")
        val storedSecret = if (!storedSecretV1.isNullOrEmpty()) {
            storedSecretV1
        } else application.getSharedPreferences(PREFS_FINGERPRINT, Context.MODE_PRIVATE)
            .getString(KEY_SECRET, "")!!

        // Without a crypto object there is nothing to decrypt with, so null is returned, and
        // callers turn that into a rejection.
        val cryptoObj = authResult.getCryptoObject()
        if (cryptoObj != null) {
            val selectedCipher = cryptoObj.cipher
            // The cipher is the one built by createCryptoObject and unlocked by the prompt, so its
            // padding already matches the key that encrypted the saved secret.
            val decryptedBytes = selectedCipher!!.doFinal(encodingUtils.decodeToBytesWithMode(storedSecret, Base64.NO_WRAP))
            val result = encodingUtils.encodeToStringWithMode(decryptedBytes, Base64.NO_WRAP)

            // When no V3 key exists yet, a V3 key and a fresh random secret are created here, and
            // generateKeys re-encrypts the storage from the legacy secret to the new one. The
            // caller then receives that new secret.
            if (isV3KeyMissing()) {
                return generateKeys(result)
            }
            return result
        }
        return null
    }

    /**
     * Order matters: the key pair must exist before createCryptoObject can build a decrypting
     * cipher for the prompt. Any existing alias, legacy ones included, blocks enrollment with
     * KEY_EXISTS.
     */
    private fun promptAndEnroll(entry: String?, value: ByteArray?): PromiseChain<EmptyResultMessage> {
        return if (hasKeys()) {
            DeferredPromise.rejected(BiometricStorageError.KEY_EXISTS)
        } else {
            generateKeys(null)
            val activity = activityProvider.getActivity()
            if (activity !is FragmentActivity) {
                DeferredPromise.rejected(MapError.NO_ACTIVITY_AVAILABLE)
            } else {
                BiometricAuthenticator().authenticate(
                    activity,
                    registrar,
                    createCryptoObject(),
                    translationProvider,
                    true,
                    AUTHENTICATORS
                ).always { state, result, failure ->
                    resetIfRejected(state, result, failure)
                }.thenChain { result ->
                    onStoreAuthenticated(entry, value, result)
                }
            }
        }
    }

    /**
     * Picks the V3 cipher when that alias exists, otherwise the legacy one. A key invalidated by
     * new biometric enrollment throws KeyPermanentlyInvalidatedException when the cipher is
     * initialized, which becomes BIOMETRIC_DATA_INVALIDATED. Any other failure, including having
     * no key at all, becomes UNKNOWN.
     */
    private fun createCryptoObject(): BiometricPrompt.CryptoObject {
        return try {
            keyStore.load(null)
            if (keyStore.containsAlias(KEY_BIOMETRIC_V3)) {
                createCryptoObjectV3()
            } else {
                createLegacyCryptoObject()
            }
        } catch (e: KeyPermanentlyInvalidatedException) {
            logger.error("Biometric data changed! Attempt to revalidate biometric with PIN", e)
            throw BiometricStorageException(
                BiometricStorageError.BIOMETRIC_DATA_INVALIDATED,
                e
            )
        } catch (e: Exception) {
            logger.error("Failed to create crypto object.", e)
            throw BiometricStorageException(BiometricStorageError.UNKNOWN, e)
        }
    }

    /**
     * Legacy keys use PKCS#1 padding, and the biometricKey alias is preferred over fingerPrintKey
     * when both exist.
     */
    private fun createLegacyCryptoObject(): BiometricPrompt.CryptoObject {
        keyStore.load(null)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        val privateKey = if (keyStore.containsAlias(KEY_BIOMETRIC)) {
            keyStore.getKey(KEY_BIOMETRIC, null) as PrivateKey
        } else {
            keyStore.getKey(KEY_FINGERPRINT, null) as PrivateKey
        }
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        return BiometricPrompt.CryptoObject(cipher)
    }

    private fun createCryptoObjectV3(): BiometricPrompt.CryptoObject {
        keyStore.load(null)
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        val privateKey = keyStore.getKey(KEY_BIOMETRIC_V3, null) as PrivateKey
        val oaepParams = OAEPParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec.SHA1,
            PSource.PSpecified.DEFAULT
        )
        cipher.init(Cipher.DECRYPT_MODE, privateKey, oaepParams)
        return BiometricPrompt.CryptoObject(cipher)
    }

}
