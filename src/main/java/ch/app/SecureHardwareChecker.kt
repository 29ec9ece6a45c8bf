package ch.app

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import javax.inject.Inject
import javax.inject.Singleton
import app.guard.StringLookup

/**
 * Checks if hardware-backed keystore for the current device is available.
 */
@Singleton
class SecureHardwareChecker @Inject constructor() : ReadinessCheck {

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }

    /**
     * Verifies if Android Keystore supports hardware-backed encryption.
     */
    override fun isReady(): Boolean {
        // The same looked-up type names the keystore, the key pair generator provider and the key
        // factory provider.
        val keyStoreType = StringLookup.get(2683)
        try {
            // Open the Android keystore.
            val androidKeyStore = KeyStore.getInstance(keyStoreType)

            // A KeyStore must be loaded before any alias query. Passing null suits a store that
            // needs no input stream.
            androidKeyStore.load(null)

            val secretKey = if (androidKeyStore.containsAlias("__testKey")) {
                androidKeyStore.getKey("__testKey", null)
            } else {
                // Initialize a KeyPairGenerator object.
                val keyPairGeneratorSpec = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA, keyStoreType
                )

                // The test key pair is stored under a fixed alias and reused on later checks.
                val parameterSpec =
                    KeyGenParameterSpec.Builder(
                        "__testKey", KeyProperties.PURPOSE_DECRYPT
                    ).run {
                        setDigests(
                            KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512
                        )
                        // Digests and padding are required by the spec but never exercised,
                        // because this key is only inspected here.
                        setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        build()
                    }

                keyPairGeneratorSpec.initialize(parameterSpec)

                keyPairGeneratorSpec.generateKeyPair().private
            }

            // Get metadata for the key.
            val keyFactory =
                KeyFactory.getInstance(secretKey.algorithm, keyStoreType)
            // KeyInfo comes from a KeyFactory of the same provider and describes where the key is
            // held.
            val keyInfo = keyFactory.getKeySpec(secretKey, KeyInfo::class.java)

            // Check whether the key is stored in secure hardware.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On API 31 and later, only TEE and StrongBox count as secure. Software and
                // unknown levels give false.
                val securityLevel = keyInfo.securityLevel

                securityLevel == KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT
                        || securityLevel == KeyProperties.SECURITY_LEVEL_STRONGBOX
            } else {
                // isInsideSecureHardware is deprecated from API 31 but is the only check available
                // below it.
                @Suppress("DEPRECATION")
                keyInfo.isInsideSecureHardware
            }
        } catch (exception: Exception) {
            // Any keystore failure counts as no secure hardware.
            return false
        }
    }
}
