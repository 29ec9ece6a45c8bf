/*
 * Failure kinds for PIN authentication, each usable as a MessengerFailure.
 */
package ch.clx.map.pin_authenticator

import ch.app.MessengerFailure

enum class PinAuthenticatorError: MessengerFailure {
    RETRY_LIMIT_REACHED, CANCELED, INVALID_BINDING

}
