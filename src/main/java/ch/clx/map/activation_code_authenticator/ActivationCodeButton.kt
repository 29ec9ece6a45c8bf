/*
 * The two actions for activation-code entry: submit or cancel.
 */
package ch.clx.map.activation_code_authenticator

enum class ActivationCodeButton
{
    SUBMIT,
    CANCEL
}
