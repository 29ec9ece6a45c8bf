package com.fensatia.sdk.internal

/** Answers [ConnectionListener] calls through the [AuthDispatcher]. */
class AuthListener(private val dispatcher: AuthDispatcher) : ConnectionListener {
    /**
     * The dispatcher's result is returned unchanged.
     */
    override fun authenticate(data: String): AuthResponse = dispatcher.authFor(data)
}
