/*
 * Registers four bus handlers at construction, each reaching the ActivationCodeController through
 * the provider only when a message arrives. Verification and fetch results are mapped into a
 * JwtMessage. The binding query answers with the controller's isActive flag, and a
 * DeleteBindingsRequest resets the controller. dialogService is separate and holds whatever
 * attachDialogService last set.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * A repository that maps messages to activation code controller responses.
 */
@Singleton
class ActivationCodeController2 @Inject constructor(
    bus: MessageRegistrar,
    private val activationCodeAuthenticator: Provider<ActivationCodeController>,
) : Plugin {

    var dialogService: ActivationCodeVerifier? = null
        private set

    init {
        // The controller is looked up inside the handler, not in the constructor.
        bus.registerHandler("ActivationCodeMessage", ActivationCodeMessage::class) { m ->
            activationCodeAuthenticator.get()
                .verifyCode(m.jwt, m.codeStatus).mapResult(::JwtMessage)
        }
        bus.registerHandler(
            "ActivationCodeWithResendMessage", ActivationCodeWithResendMessage::class
        ) { m ->
            activationCodeAuthenticator.get()
                .fetchCode(m.jwt, m.codeStatus).mapResult(::JwtMessage)
        }
        bus.registerHandler(
            "ActivationCodeHasBindingMessage", ActivationCodeHasBindingMessage::class
        ) {
            // The promise is already resolved, so the caller gets the current isActive value at
            // once.
            DeferredPromise.resolved(ValueHolder(activationCodeAuthenticator.get().isActive))
        }
        bus.register(MessageHandler(DeleteBindingsRequest::class.java) {
            activationCodeAuthenticator.get().reset()
        })
    }

    fun attachDialogService(activationCodeDialogService: ActivationCodeVerifier) {
        dialogService = activationCodeDialogService
    }
}
