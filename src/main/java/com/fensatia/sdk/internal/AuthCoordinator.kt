package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.callback.ConnectCallback

/**
 * Connects, then hands an [AuthAction] to the handler. A failed connect is
 * reported without passing the error on.
 */
class AuthCoordinator(
    private val handler: AlignmentHandler,
    private val connections: ConnectionManager
) {
    /**
     * The error passed to onError is dropped: only code 6 with the challenge tag is reported, and
     * the handler gets nothing.
     */
    fun connect(challenge: String, data: String?) {
        connections.connect(object : ConnectCallback {
            // The action is built only after a successful connect.
            override fun onSuccess() = deliver(AuthAction(challenge, data))
            override fun onError(error: Error?) {
                SdkLog.log(android.util.Log.ERROR, ErrorTags.challenge)
            }
        })
    }

    private fun deliver(action: AuthAction) = handler.handle(action)
}
