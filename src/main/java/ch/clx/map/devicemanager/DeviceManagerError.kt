/*
 * Defines the single device-manager failure, which Gson writes and reads under the name
 * TokenNotAvailable.
 */
package ch.clx.map.devicemanager

import ch.app.MessengerFailure
import com.google.gson.annotations.SerializedName

enum class DeviceManagerError : MessengerFailure {
    @SerializedName("TokenNotAvailable")
    TOKEN_NOT_AVAILABLE
}
