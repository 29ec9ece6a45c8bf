/*
 * Runs the suspending callback once for each emitted event, ignoring the event's value.
 */
package com.fensatia.sdk.internal

import kotlinx.coroutines.flow.FlowCollector

internal class FunctionCollector(
    private val function: suspend () -> Unit
) : FlowCollector<ActivityEvent> {
    override suspend fun emit(value: ActivityEvent) {
        function()
    }
}
