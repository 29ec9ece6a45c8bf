package com.fensatia.sdk.internal

/**
 * Passes each [AuthAction] on to the [AuthDispatcher].
 */
class DefaultAlignmentHandler(private val dispatcher: AuthDispatcher) : AlignmentHandler {
    /**
     * Every action goes to the dispatcher as it is, with no filtering.
     */
    override fun handle(action: AuthAction) {
        dispatcher.dispatch(action)
    }
}
