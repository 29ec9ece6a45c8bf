/*
 * Implements a PIN-protected device binding: the private key for each binding is stored
 * Base64-encoded in PinService, under the prefix plus the binding id, so reading it back goes
 * through the PIN prompt. activate creates and stores the key pair. decryptKey and authenticate
 * read the key back to decrypt data, and all three map PIN failures through translatePinError.
 */
package ch.app

import android.util.Base64
import ch.clx.map.device_authenticator.BindingAuthenticatorBase
import ch.clx.map.device_authenticator.BindingType
import ch.clx.map.core.MapError
import ch.clx.map.pin.PinError
import ch.clx.map.pin_authenticator.PinAuthenticatorError
import com.google.protobuf.ByteString
import javax.inject.Inject

class PinAuthenticator @Inject constructor(
    sessionStore: SessionStore,
    jwtParser: TokenCodec,
    keyGenerator: KeyManager2,
    logger: Logger2,
    messenger: Messenger,
    val encryptionService: CipherOperations,
    private val pinStorage: PinService,
) : BindingAuthenticatorBase(jwtParser, sessionStore, keyGenerator, messenger, logger), Storage {

    /**
     * Reaching the retry limit also wipes every stored PIN binding through clear, so later calls
     * fail until a new activation. A cancel is renamed, and any other failure passes through
     * unchanged.
     */
    private fun MessengerFailure.translatePinError(): MessengerFailure = when (this) {
        PinError.RETRY_LIMIT_REACHED -> {
            clear()
            PinAuthenticatorError.RETRY_LIMIT_REACHED
        }

        PinError.CANCELED -> PinAuthenticatorError.CANCELED
        else -> this
    }

    override fun clear() {
        pinStorage.reset()
        messenger.request(BindingsChangedMessage(BindingType.PIN))
    }

    override fun isEnabled(): Boolean = getKeys().isNotEmpty()

    /**
     * Keeps each entry whose key contains the prefix and strips every occurrence of it, so
     * "PinAuthenticator.PinEntryKeyabc" yields "abc". isEnabled is true once at least one such
     * entry exists.
     */
    override fun getKeys(): Array<String> = pinStorage.pinKeys
        .filter { it.contains(PIN_ENTRY_KEY_PREFIX) }
        .map { it.replace(PIN_ENTRY_KEY_PREFIX, "") }
        .toTypedArray()

    override fun decryptKey(bindingId: String, key: ByteArray, prompt: String?): PromiseChain<ByteArray> {
        // Fails with INVALID_BINDING without calling getValue when the store is not ready.
        if (!pinStorage.isReady) {
            logger.info("Pin binding missing")
            return DeferredPromise.rejected(PinAuthenticatorError.INVALID_BINDING)
        }

        // The PIN unlocks the stored Base64 key. If loadBindingPrivateKey returns null, the
        // promise rejects with INVALID_BINDING; otherwise the given key is decrypted with that
        // private key.
        return pinStorage.getValue(PIN_ENTRY_KEY_PREFIX + bindingId, prompt).thenWithFailure(
            done@{ result ->
                val privateKey = loadBindingPrivateKey(Base64.decode(result.value, Base64.DEFAULT))
                    ?: return@done DeferredPromise.rejected(PinAuthenticatorError.INVALID_BINDING)
                DeferredPromise.resolved(encryptionService.decrypt(privateKey, key))
            },
            { error -> DeferredPromise.rejected(error.translatePinError()) }
        )
    }

    override fun activate(jwt: String, prompt: String?): PromiseChain<String> {

        val result = parseBindingActivation(jwt)
        if (result is Result2.Error) {
            return DeferredPromise.rejected(result.error)
        }
        val activationRequest = (result as Result2.Success).value

        // A request is refused with UNKNOWN only when it carries both legacy keystore fields; a
        // single field does not trigger this.
        if (activationRequest.hasLegacyKeystoreKeyId() && activationRequest.hasLegacyKeystoreChallenge()) {
            logger.verbose("${PinAuthenticator::class.java.simpleName}\t" + "Legacy keystore no longer supported")
            return DeferredPromise.rejected(BindingAuthenticatorBase.InternalError.UNKNOWN)
        }

        // A new key pair is made for each activation: the private half is saved in PIN storage,
        // and the public half is returned in the response.
        val keyPair = keyStore.generateKeyPair()
        val privateKey = keyPair.private
        val publicKey = keyPair.public

        // The steps in thenChain run only after setPin succeeds: they announce the change, encrypt
        // the authentication token with the private key and build the response JWT. recover then
        // maps a failure from any of these steps through translatePinError.
        return pinStorage.setPin(
            PIN_ENTRY_KEY_PREFIX + activationRequest.bindingId,
            Base64.encodeToString(privateKey.encoded, Base64.DEFAULT),
            prompt
        ).thenChain {

            messenger.request(BindingsChangedMessage(BindingType.PIN))
            val encryptedAuthenticationToken =
                encryptionService.encrypt(privateKey, activationRequest.authenticationToken.toByteArray())
            createResponseJwt(createBindingRequest(
                activationRequest.bindingId,
                encryptedAuthenticationToken,
                ByteString.copyFrom(publicKey.encoded)
            ))

        }.recover { DeferredPromise.rejected(it.translatePinError()) }
    }

    override fun authenticate(jwt: String, prompt: String?): PromiseChain<String> {

        val result = parseBindingAuthentication(jwt)
        if (result is Result2.Error) {
            return DeferredPromise.rejected(result.error)
        }
        val authenticationRequest = (result as Result2.Success).value

        // Parsing runs first, so a malformed JWT is reported before a missing PIN store.
        if (!pinStorage.isReady) {
            logger.info("Binding missing")
            return DeferredPromise.rejected(PinAuthenticatorError.INVALID_BINDING)
        }

        return pinStorage.getValue(PIN_ENTRY_KEY_PREFIX + authenticationRequest.bindingId, prompt).thenWithFailure(
            done@{ value ->
                val privateKey = loadBindingPrivateKey(Base64.decode(value.value, Base64.DEFAULT))
                    ?: return@done DeferredPromise.rejected(PinAuthenticatorError.INVALID_BINDING)
                // The server-encrypted token is decrypted with the stored private key, and the
                // plaintext goes into the authentication response JWT.
                val decrypted = encryptionService.decrypt(
                    privateKey,
                    authenticationRequest.authenticationTokenEncrypted.toByteArray()
                )
                createResponseJwt(createAuthenticationRequest(authenticationRequest.bindingId, decrypted))
            },
            { error -> DeferredPromise.rejected(error.translatePinError()) }
        )
    }

    companion object {
        /**
         * Entry keys are this prefix joined directly to the binding id, with no separator, and
         * getKeys depends on that form.
         */
        @Deprecated("Use Native Dev 7 features to remove for v0.13.x")
        const val PIN_ENTRY_KEY_PREFIX = "PinAuthenticator.PinEntryKey"
    }
}
