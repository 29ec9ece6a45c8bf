/*
 * Failure reasons for notification authorization, which Gson reads and writes under the names in
 * each SerializedName annotation.
 */
package ch.clx.map.notification

import ch.app.MessengerFailure
import com.google.gson.annotations.SerializedName

enum class NotificationAuthorizationError : MessengerFailure {
    @SerializedName("PermissionDenied")
    PERMISSION_DENIED,
    @SerializedName("RegistrationFailed")
    REGISTRATION_FAILED;
}
