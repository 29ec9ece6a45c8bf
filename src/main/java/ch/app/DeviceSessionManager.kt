/*
 * Runs device activation, authentication and server key renewal against DeviceApi as two-step
 * exchanges. First a GET is made, and CryptoSignatureProvider reads its body into a request
 * object. Then a POST sends a DeviceManagerRequest that holds the token and a JWT built from it.
 * The session id cookie from the GET is carried to the POST inside an InitializationResponse.
 * Activation and renewal need authDTO.serverKey, while authentication can start without it and
 * stores the key the server sends.
 */
package ch.app

import ch.app.Device.DeviceActivationRequest
import ch.app.Device.DeviceAuthenticationRequest
import ch.app.ServerKey.ServerKeyRenewalRequest
import ch.app.TransportSession.TransportException
import javax.inject.Inject
import retrofit2.Response
import java.security.PublicKey

class DeviceSessionManager @Inject constructor(
    private val requestBuilder: CryptoSignatureProvider,
    private val keyGenerator: KeyManager2,
    private val api: DeviceApi,
    private val logger: Logger2,
) : TransportSession {
    /**
     * This is the first half of authentication, and its result must be passed to
     * completeAuthentication. The challenge is read with the known server key, or with null if
     * none is known yet.
     */
    override suspend fun startAuthentication(
        authDTO: DeviceAuthenticationPayload,
        sessionStore: SessionStore,
    ): InitializationResponse<DeviceAuthenticationRequest> {
        val init = api.getAuthentication(
            authDTO.tenantId, authDTO.deviceId
        )

        // Throws TransportException on a non-2xx status or on a missing body, before any parsing
        // happens.
        val initMessage = checkIfBodyExists(init, "init authentication")

        val sessionId = extractSessionId(init)

        val authentication = requestBuilder.readAuthenticationRequest(
            initMessage.content,
            authDTO.serverKey,
        )

        // Without a known server key, the one sent by the server is stored
        if (authDTO.serverKey == null) {
            // The !! turns a null decode result into a NullPointerException, so nothing is stored.
            val key: PublicKey =
                keyGenerator.decodePublicKey(authentication.serverPublicKey.toByteArray())!!
            sessionStore.storeServerPublicKey(key)
        }

        return InitializationResponse(authentication, sessionId)
    }

    /**
     * Returns the new server public key bytes taken from the GET's request object, and only after
     * the POST succeeds. The key is not stored here.
     */
    override suspend fun renewServerKey(authDTO: DeviceAuthenticationPayload): ByteArray {
        val serverKeyRenewalSession = initServerKeyRenewal(authDTO)

        val encryptedAuthenticationToken = serverKeyRenewalSession.payload
        val sessionId = serverKeyRenewalSession.sessionKey

        return performKeyRenewal(
            encryptedAuthenticationToken, sessionId, authDTO
        )
    }

    /**
     * The session id from startAuthentication must come back unchanged so that the POST joins the
     * same server session. The result is the content of the response body.
     */
    override suspend fun completeAuthentication(
        authDTO: DeviceAuthenticationPayload,
        plaintextData: List<DialogContent>,
        authenticationSession: InitializationResponse<DeviceAuthenticationRequest>,
    ): String {
        val encryptedAuthenticationToken = authenticationSession.payload
        val sessionId = authenticationSession.sessionKey

        return performAuthentication(
            encryptedAuthenticationToken, sessionId,
            authDTO, plaintextData
        )
    }

    /**
     * Runs the activation GET and then the POST. Failures surface as TransportException or
     * IllegalStateException, and nothing is returned.
     */
    override suspend fun registerDevice(authDTO: DeviceAuthenticationPayload) {
        val activationSession = activate(authDTO)

        val encryptedRegistrationRequest = activationSession.payload
        val activationCookie = activationSession.sessionKey

        performActivation(
            encryptedRegistrationRequest,
            activationCookie,
            authDTO
        )
    }

    suspend fun activate(
        authDTO: DeviceAuthenticationPayload,
    ): InitializationResponse<DeviceActivationRequest> {
        val activation = api.getRegistration(
            authDTO.tenantId, authDTO.deviceId
        )
        val activationMessage =
            checkIfBodyExists(activation, "init activation")

        val activationCookie =
            extractSessionId(activation)

        // If authDTO.serverKey is null, this throws IllegalStateException after the GET has
        // already been sent.
        val responseBuilder =
            requestBuilder.readActivationRequest(
                activationMessage.content, getServerKeyForInitialization(authDTO)
            )

        return InitializationResponse(responseBuilder, activationCookie)
    }

    suspend fun initServerKeyRenewal(
        authDTO: DeviceAuthenticationPayload,
    ): InitializationResponse<ServerKeyRenewalRequest> {
        val init = api.getServerKeyRenewal(
            authDTO.tenantId, authDTO.deviceId
        )

        val initMessage = checkIfBodyExists(init, "init server key renewal")

        val serverKeyRenewalSession = extractSessionId(init)

        // Reading a renewal request needs both the device private key and the current server key.
        val responseBuilder =
            requestBuilder.readServerKeyRenewalRequest(
                initMessage.content, authDTO.devicePrivateKey,
                getServerKeyForInitialization(authDTO)
            )

        return InitializationResponse(responseBuilder, serverKeyRenewalSession)
    }

    fun getServerKeyForInitialization(authDTO: DeviceAuthenticationPayload): PublicKey {
        return checkNotNull(authDTO.serverKey) {
            "Server key was unexpectedly null during device activation."
        }
    }

    suspend fun performActivation(
        builder: DeviceActivationRequest,
        sessionId: String?,
        authDTO: DeviceAuthenticationPayload,
    ): EmptyResultMessage {
        // The token sent is the decrypted activation token as UTF-8 text. The JWT is built from
        // the device key pair and the server key.
        val registration = api.postRegistration(
            authDTO.tenantId,
            authDTO.deviceId,
            sessionId,
            DeviceManagerRequest(
                authenticationToken = requestBuilder.decryptActivationToken(builder).toStringUtf8(),
                jwt = requestBuilder.buildActivationResponse(
                    builder, authDTO.devicePrivateKey,
                    authDTO.devicePublicKey,
                    getServerKeyForInitialization(authDTO),
                ),
                deviceId = authDTO.deviceId,
            ),
        )

        checkIfSuccessful(registration, "perform activation")

        // Only the status is checked, and the response body is ignored.
        return EmptyResultMessage()
    }

    suspend fun performAuthentication(
        message: DeviceAuthenticationRequest,
        sessionId: String?,
        authDTO: DeviceAuthenticationPayload,
        data: List<DialogContent>,
    ): String {
        // The token is sent as UTF-8 text and is also signed into the JWT together with the dialog
        // contents. authDTO.serverKey is passed as-is, even if it is null.
        val authentication = api.postAuthentication(
            authDTO.tenantId, authDTO.deviceId,
            sessionId,
            DeviceManagerRequest(
                authenticationToken = message.authenticationToken.toStringUtf8(),
                jwt = requestBuilder.buildAuthenticationResponse(
                    message.authenticationToken,
                    authDTO.devicePrivateKey,
                    authDTO.serverKey, data
                ),
                deviceId = authDTO.deviceId,
            ),
        )

        val authenticationMessage = checkIfBodyExists(authentication, "perform authentication")

        return authenticationMessage.content
    }

    suspend fun performKeyRenewal(
        message: ServerKeyRenewalRequest,
        sessionId: String?,
        authDTO: DeviceAuthenticationPayload,
    ): ByteArray {
        val authentication =
            api.postServerKeyRenewal(
                authDTO.tenantId, authDTO.deviceId,
                sessionId,
                DeviceManagerRequest(
                    authenticationToken = message.authenticationToken.toStringUtf8(),
                    jwt = requestBuilder.buildServerKeyRenewalResponse(
                        message.authenticationToken,
                        authDTO.devicePrivateKey,
                        getServerKeyForInitialization(authDTO),
                    ),
                    deviceId = authDTO.deviceId,
                ),
            )

        checkIfSuccessful(authentication, "server key renewal")

        // The key comes from the request read during the GET, not from the POST response.
        return message.serverPublicKey.toByteArray()
    }

    /**
     * OkHttp's Headers.get matches names case-insensitively and returns the last Set-Cookie value.
     * For "SID=abc; Path=/; HttpOnly" the result is "SID=abc".
     */
    fun <T> extractSessionId(response: Response<T>): String? {
        // Only the cookie value in front of its attributes is kept
        val sessionId = response.raw().headers["set-cookie"]?.substringBefore("; Path", "")
            ?.takeIf(String::isNotEmpty)
        // If "; Path" is absent, the result is empty and becomes null. A missing id is only
        // logged, and null is passed on to the POST.
        if (sessionId == null) {
            val message = "SessionId Cookie is missing or has invalid value!"
            logger.debug(message)
        }
        return sessionId
    }

    /**
     * Any non-2xx status becomes a TransportException with the message "Failed to <action>.".
     */
    fun <T> checkIfSuccessful(response: Response<T>, action: String): Response<T> {
        if (!response.isSuccessful) {
            throw TransportException("Failed to $action.")
        }

        return response
    }

    /**
     * The response must be successful and have a non-null body, otherwise a TransportException
     * names the action.
     */
    fun <T> checkIfBodyExists(response: Response<T>, action: String): T {
        val responseBody = checkIfSuccessful(response, action)
            .body() ?: throw TransportException("Empty response body for $action")

        return responseBody
    }
}
