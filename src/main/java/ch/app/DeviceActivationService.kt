/*
 * Reads and builds the token messages exchanged with a server during device activation,
 * authentication and server-key renewal. Incoming JWT strings are decoded into protobuf requests
 * through requestFactory, using whichever key the caller passes. Outgoing responses are filled
 * from device properties and a hardware fingerprint. They are then handed to requestFactory with
 * the server public key and the device private key. The class keeps no mutable state, so keys come
 * in with every call, and casts of those keys to RSA types throw ClassCastException for other key
 * types.
 */
package ch.app

import android.os.Build
import android.util.Base64
import androidx.core.util.Pair
import ch.app.Device.DeviceActivationRequest
import ch.app.Device.DeviceActivationResponse
import ch.app.Device.DeviceAuthenticationRequest
import ch.app.Device.DeviceAuthenticationResponse
import ch.app.Device.DeviceFingerprint
import ch.app.Device.NotificationToken
import ch.app.ServerKey.ServerKeyRenewalRequest
import ch.app.ServerKey.ServerKeyRenewalResponse
import com.google.protobuf.ByteString
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import javax.inject.Inject

class DeviceActivationService @Inject constructor(
    private val requestFactory: TokenCodec,
    private val deviceProperties: DeviceProperties2,
    private val keyGenerator: KeyManager2,
    private val encryptionService: CipherEngine,
    private val encodingUtils: PayloadCodec,
    private val logger: Logger2
) : CryptoSignatureProvider {

    /**
     * A null or non-RSA key falls through the safe cast to parseUnverified, which is given no key.
     * Only an RSAPublicKey takes the decryptWithPublicKey path.
     */
    override fun readAuthenticationRequest(
        jwtToken: String,
        publicKey: PublicKey?
    ): DeviceAuthenticationRequest =
        (publicKey as? RSAPublicKey)
            ?.let { buildSignedAuthenticationRequest(jwtToken, it) }
            ?: buildAuthenticationRequest(jwtToken)

    /**
     * Unlike readAuthenticationRequest, the server key here is cast with a hard cast, so a non-RSA
     * key throws instead of falling back.
     */
    override fun readActivationRequest(
        jwtToken: String,
        serverKey: PublicKey
    ): DeviceActivationRequest =
        requestFactory.decryptWithPublicKey(
            jwtToken,
            null,
            DeviceActivationRequest.newBuilder(),
            serverKey as RSAPublicKey
        ) as DeviceActivationRequest

    override fun buildActivationResponse(
        activationRequest: DeviceActivationRequest,
        devicePrivateKey: PrivateKey,
        devicePublicKey: PublicKey,
        serverPublicKey: PublicKey
    ): String {
        val responseBuilder = DeviceActivationResponse.newBuilder()
        // If decryption hits a checked exception, the response carries an empty authentication
        // token rather than failing.
        val authToken = decryptActivationToken(activationRequest)
        val privateKey = devicePrivateKey as RSAPrivateKey
        // Every call produces a new challenge, so two responses built for the same request differ
        // in this field.
        responseBuilder.serverKeyChallenge = privateKey.signChallenge()
        responseBuilder.authenticationToken = authToken
        responseBuilder.deviceId = deviceProperties.getDeviceId()
        responseBuilder.tenantId = requestFactory.getTenantId()
        responseBuilder.appVersion = deviceProperties.getAppVersion()
        responseBuilder.setDeviceFingerprint(buildDeviceFingerprint())
        // Holds the device key's standard encoded form (X.509 for RSA public keys), which the
        // server can decode back into a key.
        responseBuilder.devicePublicKey =
                ByteString.copyFrom(devicePublicKey.encoded)
        return requestFactory.signAndEncrypt(
            responseBuilder,
            serverPublicKey as RSAPublicKey,
            privateKey
        )
    }

    override fun buildAuthenticationResponse(
        authenticationToken: ByteString,
        devicePrivateKey: PrivateKey?,
        devicePublicKey: PublicKey?,
        authenticationDataList: List<DialogContent>
    ): String {
        val builder = buildAuthenticationBuilder(authenticationToken, authenticationDataList)
        // With a private key present, the message goes through signAndEncrypt together with
        // devicePublicKey, not a server key. A null devicePublicKey makes the cast throw on either
        // path.
        if (devicePrivateKey != null) {
            val pair = requestFactory.signAndEncrypt(
                builder,
                devicePublicKey as RSAPublicKey,
                devicePrivateKey as RSAPrivateKey
            )
            // A null result from signAndEncrypt falls back to the encryptToString path below
            // rather than returning null.
            if (pair != null) {
                return pair
            }
        }
        // Used when there is no private key or signing produced nothing, so the result is
        // encrypted but carries no device signature.
        return requestFactory.encryptToString(builder, devicePublicKey as RSAPublicKey)
    }

    override fun decryptActivationToken(request: DeviceActivationRequest): ByteString {
        // The secret comes from requestFactory and the IV comes from the request, so both sides
        // must derive the same secret for decryption to succeed.
        val decrypted = try {
            val encryptedToken = request.authenticationTokenEncrypted.toByteArray()
            val secret = requestFactory.generateSecret()
            val initializationVector = request.initializationVector.toByteArray()
            encryptionService.decryptWithIv(encryptedToken, secret, initializationVector)
        } catch (exception: RuntimeException) {
            throw exception
        } catch (exception: Exception) {
            logger.error("Activation Token decryption exception", exception)
            byteArrayOf()
        }
        return ByteString.copyFrom(decrypted)
    }

    override fun readRenewedServerKey(
        jwtToken: String,
        devicePrivateKey: PrivateKey,
        serverPublicKey: PublicKey
    ): Pair<ByteString, PublicKey> {
        val privateKey = devicePrivateKey as RSAPrivateKey
        val serverKeyRenewalRequest =
            buildServerKeyRenewalRequest(jwtToken, privateKey)
        // The challenge is expected as "challenge.deviceSignature.serverSignature" in Base64, so
        // part 0 is the challenge, part 1 the device signature and part 2 the server signature.
        // Fewer than three parts throws ArrayIndexOutOfBoundsException.
        val serverChallenge = serverKeyRenewalRequest.serverKeyChallenge
            .split(".")
            .toTypedArray()
        // Throws IllegalArgumentException if either signature check fails, before the new server
        // key is trusted.
        verifySignatures(serverChallenge[2], serverChallenge[1], serverChallenge[0], serverPublicKey, privateKey)
        val publicKey = keyGenerator.decodePublicKey(
            serverKeyRenewalRequest.serverPublicKey.toByteArray()
        )
        // Decodes the same token a second time, now checked against the server key carried inside
        // it.
        buildServerKeyRenewalWithKey(jwtToken, privateKey, publicKey as RSAPublicKey)
        // The returned key is decoded again from the same bytes rather than reusing publicKey
        // above.
        return Pair(
            serverKeyRenewalRequest.authenticationToken,
            keyGenerator.decodePublicKey(serverKeyRenewalRequest.serverPublicKey.toByteArray())
        )
    }

    /**
     * Echoes the token back with a fresh device-signed challenge, then hands the message to
     * signAndEncrypt with the server key.
     */
    override fun buildServerKeyRenewalResponse(
        token: ByteString,
        devicePrivateKey: PrivateKey,
        serverPublicKey: PublicKey
    ): String {
        val privateKey = devicePrivateKey as RSAPrivateKey
        val responseBuilder =
            buildServerKeyChallengeBuilder(token, privateKey)
        return requestFactory.signAndEncrypt(
            responseBuilder,
            serverPublicKey as RSAPublicKey,
            privateKey
        )
    }

    override fun readServerKeyRenewalRequest(
        jwtToken: String,
        deviceKey: PrivateKey,
        serverKey: PublicKey
    ): ServerKeyRenewalRequest {
        val privateKey = deviceKey as RSAPrivateKey
        val serverKeyRenewalRequest =
            buildServerKeyRenewalRequest(jwtToken, privateKey)
        // Uses the same three-part layout as in readRenewedServerKey. A shorter challenge throws on
        // indexing.
        val serverChallenge = serverKeyRenewalRequest.serverKeyChallenge
            .split(".")
            .toTypedArray()
        verifySignatures(serverChallenge[2], serverChallenge[1], serverChallenge[0], serverKey, privateKey)
        val publicKey = keyGenerator.decodePublicKey(
            serverKeyRenewalRequest.serverPublicKey.toByteArray()
        )
        // Returns the request as decoded with the newly received server key, not the first decode
        // done with the device key alone.
        return buildServerKeyRenewalWithKey(jwtToken, privateKey, publicKey as RSAPublicKey)
    }

    /**
     * No key is given, so the result depends on the token's contents alone.
     */
    private fun buildAuthenticationRequest(authenticationToken: String): DeviceAuthenticationRequest =
        requestFactory.parseUnverified(
            authenticationToken,
            null,
            DeviceAuthenticationRequest.newBuilder()
        ) as DeviceAuthenticationRequest

    private fun buildSignedAuthenticationRequest(
        authenticationToken: String,
        publicKey: RSAPublicKey
    ): DeviceAuthenticationRequest =
        requestFactory.decryptWithPublicKey(
            authenticationToken,
            null,
            DeviceAuthenticationRequest.newBuilder(),
            publicKey
        ) as DeviceAuthenticationRequest

    /**
     * Uses the same device fields as the activation response, plus a software fingerprint and
     * notification tokens.
     */
    private fun buildAuthenticationBuilder(
        authenticationToken: ByteString,
        authenticationData: List<DialogContent>
    ): DeviceAuthenticationResponse.Builder {
        val responseBuilder = DeviceAuthenticationResponse.newBuilder()
        responseBuilder.authenticationToken = authenticationToken
        responseBuilder.deviceId = deviceProperties.getDeviceId()
        responseBuilder.tenantId = requestFactory.getTenantId()
        responseBuilder.appVersion = deviceProperties.getAppVersion()
        responseBuilder.setDeviceFingerprint(buildDeviceFingerprint())
        responseBuilder.softwareFingerprint = userAgentOrEmpty()
        // Each DialogContent becomes one token in list order, with title as provider type and
        // message as value. An empty list adds none.
        responseBuilder.addAllNotificationTokens(
            authenticationData.mapAuthenticationData()
        )
        return responseBuilder
    }

    private object ProviderValueConverter {

        val toNotificationToken: (DialogContent) -> NotificationToken = { data ->
            NotificationToken
                .newBuilder()
                .setProviderType(data.title)
                .setValue(data.message)
                .build()
        }
    }

    /**
     * Protobuf setters throw on null, so null Build fields are replaced with empty strings.
     */
    private fun buildDeviceFingerprint(): DeviceFingerprint.Builder =
        DeviceFingerprint.newBuilder()
            .setOsType("Android")
            .setOsVersion(Build.VERSION.RELEASE ?: "")
            .setHwMake(Build.MANUFACTURER ?: "")
            .setHwModel(Build.MODEL ?: "")
            .setAppVersion(deviceProperties.getAppVersion())

    private fun List<DialogContent>.mapAuthenticationData(): List<NotificationToken> =
        map {
            (ProviderValueConverter.toNotificationToken)(it)
        }

    // Random challenge and its signature with the device key, joined by "."
    private fun RSAPrivateKey.signChallenge(): String {
        // 64 bytes drawn from a new SecureRandom on each call.
        val challenge = generateRandomBytes()
        val signature = encryptionService.sign(challenge, this)
        return "${encodeBase64(challenge)}.${encodeBase64(signature)}"
    }

    /**
     * Decodes with the device private key only. No server signature is checked at this step.
     */
    private fun buildServerKeyRenewalRequest(
        authenticationToken: String,
        privateKey: RSAPrivateKey
    ): ServerKeyRenewalRequest =
        requestFactory.decryptWithPrivateKey(
            authenticationToken,
            null,
            ServerKeyRenewalRequest.newBuilder(),
            privateKey
        ) as ServerKeyRenewalRequest

    /**
     * Decodes with the device private key and also passes the server public key, as opposed to
     * buildServerKeyRenewalRequest.
     */
    private fun buildServerKeyRenewalWithKey(
        authenticationToken: String,
        privateKey: RSAPrivateKey,
        publicKey: RSAPublicKey
    ): ServerKeyRenewalRequest =
        requestFactory.decryptAndVerify(
            authenticationToken,
            null,
            ServerKeyRenewalRequest.newBuilder(),
            privateKey,
            publicKey
        ) as ServerKeyRenewalRequest

    private fun buildServerKeyChallengeBuilder(
        authenticationToken: ByteString,
        privateKey: RSAPrivateKey
    ): ServerKeyRenewalResponse.Builder {
        val responseBuilder = ServerKeyRenewalResponse.newBuilder()
        responseBuilder.authenticationToken = authenticationToken
        responseBuilder.serverKeyChallenge = privateKey.signChallenge()
        return responseBuilder
    }

    private fun userAgentOrEmpty() =
        deviceProperties.getUserAgent() ?: ""

    /**
     * NO_WRAP keeps the output free of line breaks, so encoded values can be compared as single
     * strings and joined with ".".
     */
    private fun decodeBase64(value: String) =
        encodingUtils.decodeToBytesWithMode(value, Base64.NO_WRAP)

    private fun encodeBase64(value: ByteArray) =
        encodingUtils.encodeToStringWithMode(value, Base64.NO_WRAP)

    private fun generateRandomBytes(): ByteArray {
        val secret = ByteArray(64)
        SecureRandom().nextBytes(secret)
        return secret
    }

    // Checks the server's signature over the challenge and that the device signature matches a fresh one
    private fun verifySignatures(
        signature: String?,
        signedChallengeFromClient: String?,
        challengeBase64: String?,
        publicKey: PublicKey,
        privateKey: PrivateKey
    ) {
        // Any missing part fails before decoding, with the same message logged and thrown.
        if (signature == null || signedChallengeFromClient == null || challengeBase64 == null) {
            logger.info("Failed to extract signatures of serverKeyChallenge")
            throw IllegalArgumentException("Failed to extract signatures of serverKeyChallenge")
        }

        val challenge = decodeBase64(challengeBase64)
        val serverSignature = decodeBase64(signature)
        // The server must have signed the raw challenge bytes with the key matching publicKey.
        // Otherwise renewal stops here.
        if (!encryptionService.verifySignature(challenge, serverSignature, publicKey as RSAPublicKey)) {
            logger.info("Failed to verify signature of server")
            throw IllegalArgumentException("Failed to verify signature of server")
        }

        // Re-signs the same challenge with the device key and compares its Base64 form, ignoring
        // case, with the device signature from part 1 of the challenge. A match is possible only
        // if signing the same bytes again yields the same signature.
        val deviceSignature = decodeBase64(challengeBase64)
        val challengeSigned =
            encryptionService.sign(deviceSignature, privateKey as RSAPrivateKey)
        if (!encodeBase64(challengeSigned).equals(signedChallengeFromClient, true)) {
            logger.info("Failed to verify current signature of device")
            throw IllegalArgumentException("Failed to verify current signature of device")
        }
    }
}
