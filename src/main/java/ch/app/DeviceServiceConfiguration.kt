package ch.app

/**
 * Specific configuration of the device service.
 */
data class DeviceServiceConfiguration(
    val tenantId: String = "12312",
    val tenantKey: String? = null
)
