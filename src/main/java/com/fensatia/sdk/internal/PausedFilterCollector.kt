/*
 * Forwards only ON_PAUSED events to the wrapped collector and silently drops every other event
 * value.
 */
package com.fensatia.sdk.internal

import kotlinx.coroutines.flow.FlowCollector

internal class PausedFilterCollector(private val collector: FlowCollector<ActivityEvent>) :
    FlowCollector<ActivityEvent> {
    override suspend fun emit(value: ActivityEvent) {
        if (value == ActivityEvent.ON_PAUSED) {
            collector.emit(value)
        }
    }
}
