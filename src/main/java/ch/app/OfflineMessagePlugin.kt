/*
 * Registers three messages with the MessageRegistrar at construction. One answers whether the
 * network is available. The other two start or stop an offline-page listener. That listener is the
 * caller-set custom one when present; otherwise it is fetched from the injected default provider
 * at the moment the message arrives.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The plugin to allow the caller to check especially for network connection.
 */
@Singleton
open class OfflineMessagePlugin @Inject constructor(
    messageRegistrar: MessageRegistrar,
    private val networkService: Provider<ResourceReader2>,
    private val defaultNetworkOfflineMessageFactory: Provider<StartStopListener>
) : Plugin {

    private var customMessageFactory: StartStopListener? = null

    open val customNetworkOfflineMessageFactory: StartStopListener?
        get() = customMessageFactory

    init {
        // message to check network connection
        messageRegistrar.registerHandler("CheckNetworkMessage", CheckNetworkMessage::class) {
            // Answers at once with an already-resolved promise that wraps the current
            // availability, and the network service is only fetched through its Provider when this
            // message is handled.
            DeferredPromise.resolved(ConnectionState(networkService.get().isAvailable()))
        }

        // message to display offline/connection failed
        messageRegistrar.registerType("DisplayOfflinePageMessage", DisplayOfflinePageMessage::class.java)
        messageRegistrar.register(
            MessageHandler(
                DisplayOfflinePageMessage::class.java,
                ValueCallback2<DisplayOfflinePageMessage>({
                    resolveMessageFactory().start()
                })
            )
        )

        // message to dismiss offline/connection failed
        messageRegistrar.registerType("DismissOfflinePageMessage", DismissOfflinePageMessage::class.java)
        messageRegistrar.register(
            MessageHandler(
                DismissOfflinePageMessage::class.java,
                ValueCallback2<DismissOfflinePageMessage>({
                    resolveMessageFactory().stop()
                })
            )
        )
    }

    /**
     * Resolved again for every message, so a custom factory set after construction still takes
     * effect for later display or dismiss messages.
     */
    private fun resolveMessageFactory(): StartStopListener =
        customMessageFactory ?: defaultNetworkOfflineMessageFactory.get()

    fun setCustomNetworkOfflineMessageFactory(customNetworkOfflineMessageFactory: StartStopListener) {
        customMessageFactory = customNetworkOfflineMessageFactory
    }
}
