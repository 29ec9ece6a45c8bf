/*
 * Fans posted lifecycle events out to collectors, each running a callback only for resumed or
 * paused events.
 */
package com.fensatia.sdk.internal

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class ActivityEvents {
    /**
     * With no replay, events posted before collection starts are dropped.
     */
    private val events = MutableSharedFlow<ActivityEvent>()

    private val eventFlow: SharedFlow<ActivityEvent>
        get() = events.asSharedFlow()

    /**
     * Never returns normally; cancel its coroutine to stop collecting.
     */
    suspend fun collectResumed(function: suspend () -> Unit) {
        ResumedFlow(eventFlow).collect(FunctionCollector(function))
    }

    suspend fun collectPaused(function: suspend () -> Unit) {
        PausedFlow(eventFlow).collect(PausedFunctionCollector(function))
    }

    suspend fun post(event: ActivityEvent) {
        events.emit(event)
    }
}
