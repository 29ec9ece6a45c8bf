/*
 * Handles activation-code challenges. fetchCode and verifyCode run the same flow and differ only
 * in the isFetch flag passed to the verifier. The flow loads the device's RSA private key and the
 * server's RSA public key, then decrypts and verifies the incoming JWT into an
 * ActivationCodeRequest. It then asks ActivationCodeVerifier for a code and wraps that code,
 * together with the request's token and the device id, into a response JWT. Missing keys, an
 * undecodable request or a failed dialog each end in a rejected promise.
 */
package ch.clx.map.activation_code_authenticator

import ch.app.ActivationCodeController
import ch.app.ActivationCodeVerifier
import ch.app.ActivationProto.ActivationCodeRequest
import ch.app.ActivationProto.ActivationCodeResponse
import ch.app.DeferredPromise
import ch.app.DeviceProperties2
import ch.app.KeyManager2
import ch.app.Logger2
import ch.app.Messenger
import ch.app.MessengerFailure
import ch.app.PromiseChain
import ch.app.SessionStore
import ch.app.TokenCodec
import ch.clx.map.common_authenticator.JWTError
import ch.clx.map.device_authenticator.BindingAuthenticatorBase
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import javax.inject.Inject

class ActivationCodeAuthenticator @Inject constructor(
    sessionStore: SessionStore,
    jwtParser: TokenCodec,
    keyGenerator: KeyManager2,
    logger: Logger2,
    messenger: Messenger,
    private val activationDialog: ActivationCodeVerifier,
    private val deviceProperties: DeviceProperties2
) : BindingAuthenticatorBase(jwtParser, sessionStore, keyGenerator, messenger, logger),
    ActivationCodeController
{
    // Failures raised by this class itself rather than by the code dialog.
    enum class InternalError : MessengerFailure
    {
        DEVICE_NOT_ACTIVATED,
        UNKNOWN
    }

    override fun isActive(): Boolean = false

    override fun reset() { }

    override fun fetchCode(
        jwt: String,
        status: ActivationCodeStatus?
    ): PromiseChain<String> = requestActivation(jwt, status, isFetch = true)

    override fun verifyCode(
        jwt: String,
        status: ActivationCodeStatus?
    ): PromiseChain<String> = requestActivation(jwt, status, isFetch = false)

    // Echoes the authentication token from the decrypted request and adds this device's id and the
    // code that was entered.
    private fun buildActivationCodeSubmit(
        request: ActivationCodeRequest, code: String
    ): ActivationCodeResponse.Builder
    {
        val builder = ActivationCodeResponse.newBuilder()
        builder.authenticationToken = request.authenticationToken
        builder.deviceId = deviceProperties.deviceId
        builder.activationCode = code
        return builder
    }


    private fun createActivationRequest(
        jwt: String,
        privateKey: RSAPrivateKey,
        publicKey: RSAPublicKey
    ): ActivationCodeRequest =
        try {
            val builder = ActivationCodeRequest.newBuilder()
            // The result is cast to ActivationCodeRequest, so any other returned type throws and
            // falls into the catch below.
            jwtCodec.decryptAndVerify(jwt, null, builder, privateKey, publicKey) as ActivationCodeRequest
        } catch (ex: Exception) {
            logger.error("Failed to create ActivationCodeRequest", ex)
            // Any failure is logged and becomes the default instance instead of an exception.
            // After this, the caller's only guard is its isInitialized check.
            ActivationCodeRequest.getDefaultInstance()
        }

    private fun requestActivation(
        jwt: String,
        status: ActivationCodeStatus?,
        isFetch: Boolean
    ): PromiseChain<String>
    {
        val deviceKeys = deviceKeys.getDevicePrivateKey()
        // Keys come back as general key types. A key that is not RSA is treated like a missing one
        // and leads to DEVICE_NOT_ACTIVATED.
        val deviceRSAPrivateKey: RSAPrivateKey? =
            if (deviceKeys is RSAPrivateKey) deviceKeys else null

        val deviceServerRSAPublicKey = this.deviceKeys.serverPublicKey
        val serverRSAPublicKey: RSAPublicKey? =
            if (deviceServerRSAPublicKey is RSAPublicKey) deviceServerRSAPublicKey else null

        when {
            deviceRSAPrivateKey != null && serverRSAPublicKey != null -> {
                val request = createActivationRequest(
                    jwt, deviceRSAPrivateKey, serverRSAPublicKey
                )

                // Rejects with INVALID_JWT before any dialog is shown when the decoded request
                // lacks required fields.
                if (!request.isInitialized) {
                    logger.info("Invalid ActivationCodeRequest")
                    return DeferredPromise.rejected(JWTError.INVALID_JWT)
                }

                // On success, the verifier's code becomes the response JWT. On failure, RESEND is
                // passed through unchanged and every other failure is reported as CANCELED.
                return activationDialog.verify(status, isFetch)
                    .thenWithFailure(
                        { code: String -> createResponseJwt(
                            buildActivationCodeSubmit(request, code)
                        ) },
                        { result ->
                            if (result == ActivationCodeAuthenticatorError.RESEND) {
                                DeferredPromise.rejected(result)
                            }
                            else {
                                DeferredPromise.rejected(
                                    ActivationCodeAuthenticatorError.CANCELED
                                )
                            }
                        }
                    )
            }
            else -> {
                logger.info("Failed to provide keys for activation code request")

                return DeferredPromise.rejected(
                    InternalError.DEVICE_NOT_ACTIVATED as MessengerFailure
                )
            }
        }
    }
}
