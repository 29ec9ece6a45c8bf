package ch.app

/**
 * Message that triggers the PIN activation, carrying an optional [remotePin].
 */
class PinActivationMessage(jwt: String, val remotePin: String?) : JwtRequest(TAG, jwt) {
    /**
     * The same value is passed to the base class as this message's tag.
     */
    companion object {
        const val TAG = "PinActivationMessage"
    }
}
