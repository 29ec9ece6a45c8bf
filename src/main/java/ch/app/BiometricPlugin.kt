/*
 * Connects message-bus requests to the biometric SecureStorage2. At construction it registers five
 * handlers: four by message name plus class, and one delete handler through MessageHandler. Each
 * handler resolves the authenticator through the Provider when its message arrives, not at
 * construction. It then turns the authenticator's asynchronous result into a reply message.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class BiometricPlugin @Inject constructor(bus: MessageRegistrar, private val authenticatorProvider: Provider<SecureStorage2>) : Plugin {
    init {
        bus.registerHandler("BiometricAuthenticationMessage", BiometricAuthMessage::class.java) { authenticate(this@BiometricPlugin, it) }
        bus.registerHandler("BiometricActivationMessage", BiometricActivationMessage::class.java) { activate(this@BiometricPlugin, it) }
        bus.registerHandler("BiometricAuthenticatorHasBindingMessage", HasBindingMessage::class.java) { hasBinding(this@BiometricPlugin, it) }
        bus.registerHandler("BiometricAuthenticatorGetBindingsMessage", BiometricGetBindingsMessage::class.java) { getBindings(this@BiometricPlugin, it) }
        bus.register(MessageHandler(DeleteBindingsRequest::class.java) { cancel(this@BiometricPlugin, it) })
    }

    /**
     * The handlers live in the companion object, so each one takes the plugin explicitly in order
     * to reach the private authenticatorProvider.
     */
    companion object {
        private fun successSingle(message: String): PromiseChain<JwtMessage> =
            DeferredPromise.resolved(JwtMessage(message))

        private fun errorSingle(message: MessengerFailure): PromiseChain<JwtMessage> =
            DeferredPromise.rejected(message)

        private fun authenticate(biometricAuthenticator: BiometricPlugin, m: BiometricAuthMessage) =
            biometricAuthenticator.authenticatorProvider
                .get()
                .getEncryptedString(m.jwt)
                .thenMap(::JwtMessage)

        /**
         * Unlike authenticate, activate maps both outcomes: a success string becomes a resolved
         * JwtMessage, and a MessengerFailure becomes a rejected promise of the same type.
         */
        private fun activate(biometricAuthenticator: BiometricPlugin, m: BiometricActivationMessage) =
            biometricAuthenticator.authenticatorProvider
                .get()
                .getString(m.jwt)
                .thenWithFailure(::successSingle, ::errorSingle)


        /**
         * The flag from getFlag is wrapped in a ValueHolder, and in getBindings below the keys are
         * wrapped in a BindingsMessage.
         */
        private fun hasBinding(biometricAuthenticator: BiometricPlugin, m: HasBindingMessage) =
            biometricAuthenticator.authenticatorProvider
                .get()
                .getFlag()
                .thenMap(::ValueHolder)

        private fun getBindings(biometricAuthenticator: BiometricPlugin, m: BiometricGetBindingsMessage) =
            biometricAuthenticator.authenticatorProvider
                .get()
                .keys
                .thenMap(::BindingsMessage)

        /**
         * cancel returns Unit and sends no promise back to the bus; it only clears the
         * authenticator's stored bindings.
         */
        private fun cancel(biometricAuthenticator: BiometricPlugin, m: DeleteBindingsRequest) {
            biometricAuthenticator
                .authenticatorProvider
                .get()
                .clear()
        }
    }
}
