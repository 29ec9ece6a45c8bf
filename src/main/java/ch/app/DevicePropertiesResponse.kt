/*
 * Carries device traits, the app and map versions and device identity as a UniqueMessage reply.
 * The companion factory fills it from DeviceProperties2.
 */
package ch.app

data class DevicePropertiesResponse(
    val isTablet: Boolean,
    val hasCamera: Boolean,
    val appVersion: String,
    val mapVersion: String,
    val deviceId: String,
    val deviceName: String
) : UniqueMessage() {
    companion object {
        /**
         * Copies the source fields by name, except deviceName, which is filled from the source's
         * model value.
         */
        fun create(deviceProperties: DeviceProperties2): DevicePropertiesResponse = DevicePropertiesResponse(
            isTablet = deviceProperties.isTablet,
            hasCamera = deviceProperties.isEmulator,
            appVersion = deviceProperties.appVersion,
            mapVersion = deviceProperties.mapVersion,
            deviceId = deviceProperties.deviceId,
            deviceName = deviceProperties.model
        )
    }
}
