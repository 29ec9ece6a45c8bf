package ch.clx.map.biometric

import ch.app.MessengerFailure

/**
 * Every value is a MessengerFailure, so it can be passed wherever one is expected.
 */
enum class BiometricStorageError : MessengerFailure {
    KEY_EXISTS,
    NOT_SUPPORTED,
    NOT_INITIALIZED,
    NO_ENROLLMENTS,
    NO_ENTRY,
    /** User denied authentication */
    PERMISSION_DENIED,
    /** The authentication request was canceled by the user. */
    CANCELED,
    UNKNOWN,
    BIOMETRIC_DATA_INVALIDATED,
    ;
}
