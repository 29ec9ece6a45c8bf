/*
 * Keeps the device authenticated with a server and renews the device access token before it
 * expires. scheduleReauthentication launches a coroutine that first cancels the previous one and
 * then runs runAuthenticationLoop. Each pass gets a push token, loads or creates the device key
 * pair, builds a DeviceAuthenticationPayload and calls authenticateWithRetry. TransportException
 * and AuthException failures recurse through handleAuthenticationFailure with a higher attempt
 * number, and an AuthException renews the server key before the next try. After success the
 * changed messages are stored and the token is published, and the loop sleeps until 30 seconds
 * before expiry unless disableReauthentication was called.
 */
package ch.app

import java.security.PrivateKey
import java.security.PublicKey
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Because init registers this instance with serviceAuthentication, every event it delivers
 * restarts the authentication loop through onEvent.
 */
class DeviceManager @Inject constructor(
    configurationStore: ConfigurationStore,
    serviceAuthenticationStorageFactory: StoreFactory2,
    private val authenticator: TransportSession,
    private val applicationCoroutineScopeProvider: CoroutineScopeProvider3,
    private val deviceProperties: DeviceProperties2,
    private val httpHeaderService: KeyValueStore,
    private val jwtParser: TokenCodec,
    private val keyGenerator: KeyManager2,
    private val keyStore: SessionStore,
    private val logger: Logger2,
    private val messenger: Messenger,
    private val notificationService: NotificationHandler,
    private val serviceAuthentication: MessageRegistry
) : Initializer, EventListener {
    /**
     * Read once from configuration; when null, updateDeviceToken skips setting the HTTP header.
     */
    private val httpHeaderField: String?
    private val storage: AuthenticationVerifier
    private var autoReauthenticate: Boolean
    /**
     * The coroutine running the current loop, replaced on every call to scheduleReauthentication.
     */
    private var reauthJob: Job? = null

    /**
     * Set from the result of authenticateWithRetry on each successful pass of the loop.
     */
    var deviceToken: String? = null

    init {
        httpHeaderField = configurationStore.getRequired(
            "DeviceManager",
            DeviceManagerConfiguration::class.java
        ).httpHeaderField
        storage = serviceAuthenticationStorageFactory.createStore("com.selrinix.map.deviceManager")
        autoReauthenticate = true
        serviceAuthentication.registerListener(this)
    }

    override fun getToken(): String? = deviceToken

    override fun onEvent(authenticationData: DialogContent) = scheduleReauthentication()

    override fun initialize() {
        logger.verbose("${DeviceManager::class.java.simpleName}\tDeviceManager - Initializing.")
        scheduleReauthentication()
    }

    /**
     * startAuthentication runs on every call. Only attempt 1 with a known server key reuses that
     * state. For example, attempt 2 runs startAuthentication, then registerDevice, then
     * startAuthentication again, and completes with the second state.
     */
    private suspend fun authenticate(attempt: Int, context: DeviceAuthenticationPayload, pendingMessages: List<DialogContent>): String? {
        val isFirstAttempt = attempt <= FIRST_ATTEMPT
        val hasServerKey = context.serverKey != null

        val shouldRenewServerKey = isFirstAttempt && hasServerKey

        val secondPartyState = authenticator.startAuthentication(context, keyStore)
        // The server key is read from keyStore after startAuthentication, so the context carries
        // whatever key the store holds at that point.
        val newContext = context.copy(serverKey = keyStore.serverPublicKey)

        // on the first attempt with a known server key the authentication started above is reused
        val freshSecondPartyState = if (shouldRenewServerKey) {
            null
        } else {
            authenticator.registerDevice(newContext)
            authenticator.startAuthentication(newContext, keyStore)
        }

        return authenticator.completeAuthentication(
            newContext,
            pendingMessages,
            freshSecondPartyState ?: secondPartyState
        )
    }


    private suspend fun runAuthenticationLoop() {
        var context: DeviceAuthenticationPayload
        var storedPendingMessages: List<DialogContent>

        while (true) {
            // Without a push token the loop ends quietly and nothing is authenticated.
            val receivedDeviceToken = fetchDeviceToken() ?: return
            val keyId = getOrCreateKeyPair()
            val (clientPrivateKey, clientPublicKey) = keyId

            context = DeviceAuthenticationPayload(jwtParser.tenantId, deviceProperties.deviceId, clientPrivateKey, clientPublicKey, receivedDeviceToken, keyStore.serverPublicKey)
            // On a first attempt that has a server key, only the messages that storage reports as
            // changed are sent.
            val pendingMessages = serviceAuthentication.getMessages().filter { storage.hasChanged(it) }.also {
                storedPendingMessages = it
            }

            deviceToken = authenticateWithRetry(context, pendingMessages, FIRST_ATTEMPT, false)

            logger.verbose("${DeviceManager::class.java.simpleName}\tDeviceManager - Successfully authenticated.")

            // Reached only after success, because a final failure throws. The changed messages
            // are stored only once the server has accepted them.
            for (it in storedPendingMessages) {
                storage.store(it)
            }

            updateDeviceToken(deviceToken!!)

            if (!autoReauthenticate) {
                return
            } else {
                // For example, a lifetime of 3600 s waits 3570 s, while a lifetime of 20 s gives
                // -10, which is raised to 1 s.
                val reauthenticationDelay = getTokenLifetimeSeconds(deviceToken!!) - 30
                logger.verbose("${DeviceManager::class.java.simpleName}\tDeviceManager - Scheduling a re-authentication in $reauthenticationDelay seconds.")
                delay(reauthenticationDelay.coerceAtLeast(1).seconds)
                logger.verbose("${DeviceManager::class.java.simpleName}\tDeviceManager - Device access token expires soon - re-authenticating")
            }
        }
    }

    private suspend fun fetchDeviceToken(): String? {
        // Suspends until the push-token future either delivers a token or fails, and a failure
        // resumes with null.
        return suspendCoroutine { continuation ->
            notificationService.fetchFcmToken().thenMap { deviceToken: String ->
                logger.verbose("${javaClass.simpleName}\tDeviceManager - Received deviceToken.")
                continuation.resume(deviceToken)
            }.onFailure {
                logger.info("${javaClass.simpleName}\tDeviceManager - Failed to retrieve device token.")
                continuation.resume(null)
            }
        }
    }

    fun disableReauthentication() {
        autoReauthenticate = false
    }

    private fun getOrCreateKeyPair(): Pair<PrivateKey, PublicKey> {
        // A stored private key is paired with the stored public key. Otherwise a new pair is
        // generated and stored before it is returned.
        val existingKeyPair = keyStore.getDevicePrivateKey()?.to(keyStore.getDevicePublicKey()!!);
        return  existingKeyPair ?: keyGenerator.generateKeyPair().also { keyStore.storeKeyPair(it!!) }.let { keyPair ->
                keyPair.private to keyPair.public
            }
    }

    private fun getTokenLifetimeSeconds(deviceToken: String): Int {
        val jwt = jwtParser.parseToken(deviceToken)
        val claims = jwt.jwtClaimsSet
        // The result is the token's issued-to-expiry span. For example, 3,600,500 ms is divided by
        // 1000 and truncated to 3600 s.
        return ((claims.expirationTime.time - claims.issueTime.time) / 1000).toInt()
    }

    private suspend fun handleAuthenticationFailure(
        error: Throwable,
        context: DeviceAuthenticationPayload,
        pendingMessages: List<DialogContent>,
        attempt: Int,
    ): String? {
        return when {
            // On the third failure the error is wrapped and thrown. It reaches the catch in
            // scheduleReauthentication and ends the loop until the next event or initialize call.
            attempt == MAX_AUTHENTICATION_ATTEMPTS -> {
                throw TransportSession.TransportException(
                    "Authentication process failed after $MAX_AUTHENTICATION_ATTEMPTS attempts! Reason: " + error.message,
                )
            }

            else -> {
                logger.info("${DeviceManager::class.java.simpleName}\tDeviceManager - Error during authentication. Reason: " + error.message + " Trying again.")
                // An AuthException marks the server key as outdated, so the next attempt fetches a
                // new key first.
                authenticateWithRetry(
                    context,
                    pendingMessages,
                    attempt + 1,
                    error is AuthException
                )
            }
        }
    }

    private fun updateDeviceToken(deviceToken: String) {
        messenger.request(DeviceAccessTokenReceived(deviceToken))

        // Set HTTP Header to the Device Access Token
        httpHeaderField?.let {
            httpHeaderService.setValue(it, deviceToken)
        }
    }

    private suspend fun authenticateWithRetry(
        payload: DeviceAuthenticationPayload,
        pendingMessages: List<DialogContent>,
        attempt: Int,
        isServerKeyOutdated: Boolean
    ): String? {
        // When the server key is outdated, a fresh key is fetched and stored, and the payload is
        // copied with it.
        val context = if (isServerKeyOutdated) {
            renewServerKey(payload)
            payload.copy(serverKey = keyStore.serverPublicKey)
        } else {
            payload
        }
        // The check uses the original payload's server key, not the renewed one. In that case, and
        // on every retry, all messages are sent instead of only the changed ones.
        val pendingMessages = if (attempt > 1 || payload.serverKey == null) {
            // retries and payloads without a server key use all authentication data
            serviceAuthentication.getMessages()
        } else {
            pendingMessages
        }

        // Only transport and authentication errors are retried; any other error propagates at
        // once.
        return try {
            authenticate(attempt, context, pendingMessages)
        } catch (error: Throwable) {
            when (error) {
                is TransportSession.TransportException,
                is AuthException -> handleAuthenticationFailure(error, context, pendingMessages, attempt)
                else -> throw error
            }
        }
    }

    private suspend fun renewServerKey(context: DeviceAuthenticationPayload) {
        logger.verbose("${DeviceManager::class.java.simpleName}\tDeviceManager - Renewing server key.")

        // If the fetch failed, nothing is stored and the previous server key stays in use.
        fetchServerKey(context)?.let {
            val serverPublicKey = keyGenerator.decodePublicKey(it)

            keyStore.storeServerPublicKey(serverPublicKey!!)
        }
    }

    private suspend fun fetchServerKey(context: DeviceAuthenticationPayload): ByteArray? {
        return runCatching {
            authenticator.renewServerKey(context)
        }.onFailure { error ->
            logger.info("${DeviceManager::class.java.simpleName}\tDeviceManager - Error renewing server key: " + error.message + ". Authenticating using the old one instead.")
        }.getOrNull()
    }

    private fun scheduleReauthentication() {
        val jobToCancel = reauthJob
        // The new coroutine cancels the old one and waits for it to finish, so the two loops never
        // run at the same time. Any error that escapes is logged, and the loop stops.
        reauthJob = applicationCoroutineScopeProvider().launch {
            jobToCancel?.cancelAndJoin()
            try {
                runAuthenticationLoop()
            } catch (error: Throwable) {
                logger.info("DeviceManager - Error authenticating: ${error.message}")
            }
        }
    }

    companion object {
        /**
         * Caps the attempts for one authentication; attempts are counted from FIRST_ATTEMPT.
         */
        const val MAX_AUTHENTICATION_ATTEMPTS = 3
        const val FIRST_ATTEMPT = 1
    }
}
