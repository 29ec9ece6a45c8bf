/*
 * Connects PIN messages on the bus to the Storage behind the Provider. All handlers are registered
 * once in the constructor, and the Storage is fetched from the Provider on every message instead
 * of being held. Authentication and activation return promises mapped into a JwtMessage. Binding
 * checks and key listings reply with already-resolved promises. Deleting bindings has no reply.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class PinMessageRegistrar @Inject constructor(
    bus: MessageRegistrar,
    private val pinAuthenticator: Provider<Storage>
) : Plugin {

    init {

        bus.registerHandler("PinAuthenticationMessage", PinAuthenticationMessage::class) { message ->
            pinAuthenticator
                .get()
                .authenticate(message.jwt, message.remotePin)
                .thenMap(::JwtMessage)
        }

        bus.registerHandler("PinActivationMessage", PinActivationMessage::class) { message ->
            pinAuthenticator
                .get()
                .activate(message.jwt, message.remotePin)
                .thenMap(::JwtMessage)
        }

        // Evaluated synchronously on each message; the lambda ignores the request's contents.
        bus.registerHandler("PinAuthenticatorHasBindingMessage", PinHasBindingRequest::class) {
            DeferredPromise.resolved(ValueHolder(pinAuthenticator.get().isEnabled()))
        }

        bus.registerHandler("PinAuthenticatorGetBindingsMessage", PinAuthenticatorGetBindingsMessage::class) {
            DeferredPromise.resolved(BindingsMessage(pinAuthenticator.get().getKeys()))
        }

        bus.register(MessageHandler(DeleteBindingsRequest::class.java, object : ValueCallback2<DeleteBindingsRequest> {
            override fun invoke(message: DeleteBindingsRequest) {
                pinAuthenticator.get().clear()
            }
        }))
    }
}
