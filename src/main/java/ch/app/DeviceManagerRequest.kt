/*
 * Groups an authentication token, a JWT and a device id into one request value.
 */
package ch.app

data class DeviceManagerRequest(
    val authenticationToken: String,
    val jwt: String,
    val deviceId: String,
)
