/*
 * Sends a diagnostics feedback email in response to a "sendDiagnostics" action, a
 * FeedbackEmailMessage or, if configured, a device shake. Constructing the object does all the
 * wiring, because init registers the handlers and the shake listener. Every trigger ends in
 * sendDiagnosticsEmail, which builds and sends the email on the IO dispatcher.
 */
package ch.app

import app.guard.StringLookup
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class FeedbackManager @Inject constructor(
    private val actionDispatcher: MessageListener,
    private val configurationProvider: ConfigurationStore,
    private val emailService: Provider<ResultListener>,
    private val feedbackEmailFactory: Provider<ResultSupplier>,
    private val messageRegistrar: MessageRegistrar,
    private val shakeDetector: DeferredActionRunner,
    private val coroutineScopeProvider: CoroutineScopeProvider3,
) : Plugin {

    init {
        registerHandlers()
        startShakeListener()
    }

    private fun registerHandlers() {
        actionDispatcher.register("sendDiagnostics") { this.onSendDiagnostics(it) }

        messageRegistrar.registerType("FeedbackEmailMessage", FeedbackEmailMessage::class.java)
        messageRegistrar.register(MessageHandler(FeedbackEmailMessage::class.java) { sendDiagnosticsEmail() })
    }

    private fun startShakeListener() {
        // Shake handling is on only when the value is exactly true. A missing or non-true value
        // leaves it off, and the flag is read just once, at construction.
        if (configurationProvider.getJson("FeedbackEmail")["DiagnosticsEmailShakeEnabled"]?.asBoolean == true) {
            shakeDetector.onShake {
                actionDispatcher.dispatch(MapAction(StringLookup.lookup(504)))
            }
        }
    }

    private fun sendDiagnosticsEmail() {
        // Both providers are resolved here, once per send, so the email service and the factory
        // are not created until the first email is sent.
        coroutineScopeProvider.invoke().launch(Dispatchers.IO) {
            emailService.get().onResult(feedbackEmailFactory.get().createFeedbackEmail())
        }
    }

    private fun onSendDiagnostics(action: MapAction) {
        sendDiagnosticsEmail()
    }
}
