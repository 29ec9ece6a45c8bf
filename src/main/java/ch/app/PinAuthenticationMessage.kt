package ch.app

/**
 * Message that triggers the PIN authentication, carrying an optional [remotePin].
 */
class PinAuthenticationMessage(jwt: String, val remotePin: String?) : JwtRequest(TAG, jwt) {
    /**
     * The same value is passed to the base JwtRequest as its tag.
     */
    companion object {
        const val TAG = "PinAuthenticationMessage"
    }
}
