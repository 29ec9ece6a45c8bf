/*
 * Registers the received-token type and a handler returning the device manager's token, then
 * initializes the device manager.
 */
package ch.app

import ch.clx.map.devicemanager.DeviceManagerError
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceAccessTokenRegistrar @Inject constructor(
    bus: MessageRegistrar,
    deviceManager: Initializer
) : Plugin {

    init {
        bus.registerType("ReceivedDeviceAccessToken", DeviceAccessTokenReceived::class.java)
        registerHandler(bus, "DeviceManager.GetDeviceAccessTokenMessage", GetDeviceAccessTokenMessage::class) { _: GetDeviceAccessTokenMessage ->
            val token = deviceManager.token
            // The token is read per request; a null, empty or whitespace-only value rejects with
            // TOKEN_NOT_AVAILABLE.
            if(token.isNullOrBlank())
                DeferredPromise.rejected<ValueHolder<String>>(DeviceManagerError.TOKEN_NOT_AVAILABLE)
            else
                DeferredPromise.resolved(ValueHolder(token))
        }

        deviceManager.initialize()
    }
}
