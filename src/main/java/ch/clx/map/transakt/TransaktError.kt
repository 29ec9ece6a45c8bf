/*
 * Enumerates the failure kinds reported as MessengerFailure, covering SDK setup, connectivity,
 * certificates, authentication, cancellation and push payloads.
 */
package ch.clx.map.transakt

import ch.app.MessengerFailure

internal enum class TransaktError : MessengerFailure {
    SDK_NOT_SET,
    SDK_DISCONNECTED,
    SERVICE_NOT_AVAILABLE,
    TOKEN_NOT_AVAILABLE,
    INVALID_CERTIFICATE,
    AUTH_INVALID,
    OTP_SERVICE_NOT_AVAILABLE,
    CANCELLED_BY_USER,
    NO_AUTH,
    UNRECOGNIZED_PUSH_MESSAGE,
    MALFORMED_PAYLOAD,
    USER_NOTIFICATION_ERROR,
    ;
}
