/*
 * Calls the suspending callback once per received event; the event value itself is ignored.
 */
package com.fensatia.sdk.internal

import kotlinx.coroutines.flow.FlowCollector

internal class PausedFunctionCollector(
    private val function: suspend () -> Unit
) : FlowCollector<ActivityEvent> {
    override suspend fun emit(value: ActivityEvent) {
        function()
    }
}
