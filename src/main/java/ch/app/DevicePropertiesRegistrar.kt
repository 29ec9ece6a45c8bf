package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Answers the page's DevicePropertiesMessage with the properties of this device and app.
 */
@Singleton
class DevicePropertiesRegistrar @Inject constructor(
    messageRegistrar: MessageRegistrar,
    private val deviceProperties: Provider<DeviceProperties2>,
) : Plugin {

    init {
        messageRegistrar.registerHandler(DevicePropertiesMessage.TAG, DevicePropertiesMessage::class) {
            DeferredPromise.resolved(DevicePropertiesResponse.create(deviceProperties.get()))
        }
    }
}
