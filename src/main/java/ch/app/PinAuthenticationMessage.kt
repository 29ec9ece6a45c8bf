package ch.app

/**
 * Message that triggers the PIN authentication, carrying an optional [remotePin].
 */
class PinAuthenticationMessage(jwt: String, val remotePin: String?) : AuthenticationMessage(TAG, jwt) {
    /**
     * The same value is passed to the base AuthenticationMessage as its tag.
     */
    companion object {
        const val TAG = "PinAuthenticationMessage"
    }
}
