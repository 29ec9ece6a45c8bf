/*
 * Registers PIN message handlers and one "changePin" action when constructed. Each handler looks
 * up PinService through the provider only when it runs, not at construction. The IsSet and
 * IsValueSet handlers wrap their boolean result in an already resolved promise. The other handlers
 * return whatever the PinService call returns.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class PinMessageHandler @Inject constructor(
    bus: MessageRegistrar,
    actionDispatcher: MessageListener,
    private val pinStorage: Provider<PinService>
) : Plugin {

    /**
     * Only held for the getter and setter below, and stays null until setPinDialogService is
     * called.
     */
    private var pinDialogService: PinStorage? = null

    init {
        // "changePin" and "PinService.Set" both lead to clearPins, the change-PIN flow.
        actionDispatcher.register("changePin") { pinStorage.get().clearPins() }
        bus.registerHandler(
            tag = "PinService.IsSet",
            messageType = PinIsSetMessage::class,
            handler = { DeferredPromise.resolved(SuccessResponse(pinStorage.get().isReady())) }
        )
        bus.registerHandler("PinService.Set", PinSetRequest::class, { pinStorage.get().clearPins() })
        bus.registerHandler("PinService.Reset", PinResetMessage::class, { pinStorage.get().reset() })
        // Answers for a single key, unlike IsSet, which reports on the service as a whole.
        bus.registerHandler("PinService.IsValueSet", PinIsValueSetRequest::class, { DeferredPromise.resolved(SuccessResponse(pinStorage.get().isPinSet(it.key))) })
        // Passes the key, the value and the remotePin flag straight through to setPin.
        bus.registerHandler("PinService.SetValue", PinSetValueRequest::class, { pinStorage.get().setPin(it.key, it.value, it.remotePin) })
        bus.registerHandler("PinService.GetValue", PinGetValueMessage::class, { pinStorage.get().getValue(it.key, it.remotePin) })
        // Hands both the old and the new PIN to checkPin.
        bus.registerHandler("UpdatePinMessage", UpdatePinMessage::class, { pinStorage.get().checkPin(it.oldPin, it.newPin) })
    }

    fun getPinDialogService(): PinStorage? = pinDialogService

    fun setPinDialogService(pinDialogService: PinStorage) {
        this.pinDialogService = pinDialogService
    }
}
