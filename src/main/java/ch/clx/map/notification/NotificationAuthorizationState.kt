/*
 * Notification authorization outcome, which Gson reads and writes as "Authorized" or "Denied".
 */
package ch.clx.map.notification

import com.google.gson.annotations.SerializedName

enum class NotificationAuthorizationState {
    @SerializedName("Authorized")
    AUTHORIZED,
    @SerializedName("Denied")
    DENIED;
}
