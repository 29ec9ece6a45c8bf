/*
 * Dialog outcomes: RESEND passes through, and other verifier failures become CANCELED.
 */
package ch.clx.map.activation_code_authenticator

import ch.app.MessengerFailure

enum class ActivationCodeAuthenticatorError : MessengerFailure
{
    CANCELED,
    RESEND
}
