package ch.app

import ch.clx.map.activation_code_authenticator.ActivationCodeStatus

/**
 * Message that carries the status of an activation code
 *
 * @property codeStatus status of the activation code
 */
class ActivationCodeMessage(value:String, val codeStatus: ActivationCodeStatus?) : JwtRequest(TAG,value) {
    /**
     * TAG is passed to JwtRequest as the message tag; codeStatus may be null.
     */
    companion object {
        const val TAG = "ActivationCodeMessage"
    }
}
