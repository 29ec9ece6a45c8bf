package ch.app

import ch.clx.map.activation_code_authenticator.ActivationCodeStatus

/**
 * Message that asks for an activation code the user may have resent
 *
 * @property codeStatus status of the activation code
 */
class ActivationCodeWithResendMessage(value:String, val codeStatus: ActivationCodeStatus?) : JwtRequest(TAG,value) {
    companion object {
        const val TAG = "ActivationCodeWithResendMessage"
    }
}
