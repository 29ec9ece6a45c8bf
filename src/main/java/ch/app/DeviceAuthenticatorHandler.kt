/*
 * Connects device authenticator operations to the app's message, action and condition channels
 * while the singleton is being constructed. Authentication, activation and server key renewal
 * messages each pass their JWT to the authenticator and resolve with the result wrapped in a
 * JwtMessage. Authentication failures are rejected with a signature error, and any other exception
 * is rejected with an unknown error. The deleteBindings action asks the user in a yes/no dialog,
 * and only a confirmed answer resets the authenticator, shows a toast and dismisses settings. Each
 * collaborator is obtained through its provider when a handler runs, not during construction.
 */
package ch.app

import ch.clx.map.device_authenticator.DeviceAuthenticatorError

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class DeviceAuthenticatorHandler @Inject constructor(
    actionDispatcher: MessageListener,
    messageRegistrar: MessageRegistrar,
    conditionEvaluator: Registry,
    private val deviceAuthenticator: Provider<CryptoHelper>,
    private val dialogService: Provider<DialogDataSource>,
    private val translationProvider: Provider<ConfigStore>
) : Plugin {

    init {
        messageRegistrar.registerHandler("DeviceAuthenticationMessage", DeviceAuthenticationMessage::class) {
            try {
                this.deviceAuthenticator.get().authenticate(it.jwt).let(::JwtMessage).resolved()
            } catch (authException: AuthException) {
                // Signature failures get their own error code here, and the general Exception
                // clause below catches everything else, so this clause must stay first.
                DeviceAuthenticatorError.INVALID_MESSAGE_SIGNATURE.rejected()
            } catch (exception: Exception) {
                DeviceAuthenticatorError.UNKNOWN.rejected()
            }
        }
        messageRegistrar.registerHandler("DeviceActivationMessage", DeviceActivationMessage::class) {
            try {
                this.deviceAuthenticator.get().activate(it.jwt).let(::JwtMessage).resolved()
            } catch (authException: AuthException) {
                DeviceAuthenticatorError.INVALID_MESSAGE_SIGNATURE.rejected()
            } catch (exception: Exception) {
                DeviceAuthenticatorError.UNKNOWN.rejected()
            }
        }
        messageRegistrar.registerHandler("ServerKeyRenewMessage", ServerKeyRenewMessage::class) {
            try {
                this.deviceAuthenticator.get().renewServerKey(it.jwt).let(::JwtMessage).resolved()
            } catch (authException: AuthException) {
                DeviceAuthenticatorError.INVALID_MESSAGE_SIGNATURE.rejected()
            } catch (exception: Exception) {
                DeviceAuthenticatorError.UNKNOWN.rejected()
            }
        }
        // Reports the readiness flag as the binding state. There is no try/catch here, so an
        // exception from isReady is not turned into a rejection by this handler.
        messageRegistrar.registerHandler(
            "DeviceAuthenticatorHasBindingMessage",
            DeviceAuthenticatorHasBindingMessage::class
        ) { this.deviceAuthenticator.get().isReady().let(::ValueHolder).resolved() }

        // The delete request is registered by type and then given a handler that resets the
        // authenticator at once, with no confirmation dialog, unlike the deleteBindings action
        // below.
        messageRegistrar.registerType("DeleteBindingsMessage", DeleteBindingsRequest::class.java)
        messageRegistrar.register(MessageHandler(DeleteBindingsRequest::class.java) { request ->
            this.deviceAuthenticator.get().reset()
        })

        actionDispatcher.register("deleteBindings", { action ->
            this.handleDeleteBindings(actionDispatcher, action)
        })

        // The deviceBinding condition reads the same readiness flag as the has-binding message.
        conditionEvaluator.register("deviceBinding", this::isBindingPresent)
    }

    /**
     * The dialog title is empty and the question comes from the DeleteBindings translation group.
     * The answer arrives later through the done callback.
     */
    private fun handleDeleteBindings(actionDispatcher: MessageListener, action: MapAction) {
        this.dialogService.get()
            .showYesNoDialog("", this.translationProvider.get().getValue("DeleteBindings", "delete_bindings_request"))
            .done { onDeleteBindingsResult(actionDispatcher, it) }
    }

    private fun isBindingPresent(): Boolean =
        this.deviceAuthenticator.get().isReady()

    private fun onDeleteBindingsResult(actionDispatcher: MessageListener, result: BooleanResult) {
        // A negative answer does nothing: the bindings stay, no toast appears and settings stay
        // open.
        if (result.success) {
            this.deviceAuthenticator.get().reset()
            this.dialogService.get()
                .showToast(
                    this.translationProvider.get().getValue(
                        "DeleteBindings",
                        "delete_bindings_confirm"
                    ),
                    1
                )
            // This is dispatched only after the reset, so listeners that react to dismissSettings
            // find the bindings already removed.
            actionDispatcher.dispatch(MapAction("dismissSettings"))
        }
    }
}
