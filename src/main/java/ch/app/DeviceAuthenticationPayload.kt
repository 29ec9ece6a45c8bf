/*
 * Groups the tenant and device identifiers, the device key pair, the FCM token and an optional
 * server key into one value object.
 */
package ch.app

import java.security.PrivateKey
import java.security.PublicKey

data class DeviceAuthenticationPayload(
    val tenantId: String,
    val deviceId: String,
    val devicePrivateKey: PrivateKey,
    val devicePublicKey: PublicKey,
    val fcmToken: String,
    val serverKey: PublicKey?
) {
    /**
     * Lists the same six properties, in the same order, as the data-class default would.
     */
    override fun toString(): String {
        return "DeviceAuthenticationPayload(tenantId=$tenantId, deviceId=$deviceId, devicePrivateKey=$devicePrivateKey, devicePublicKey=$devicePublicKey, fcmToken=$fcmToken, serverKey=$serverKey)"
    }
}
