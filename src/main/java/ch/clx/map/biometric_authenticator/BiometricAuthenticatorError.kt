/*
 * Defines two failure values, CANCELED and INVALID_BINDING, that can be used wherever a
 * MessengerFailure is expected.
 */
package ch.clx.map.biometric_authenticator

import ch.app.MessengerFailure

enum class BiometricAuthenticatorError : MessengerFailure {
    CANCELED,
    INVALID_BINDING;
}
