/*
 * Wraps a flow so collectors see only its ON_PAUSED events; each collect call subscribes to the
 * source anew.
 */
package com.fensatia.sdk.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PausedFlow(private val flow: Flow<ActivityEvent>) : Flow<ActivityEvent> {
    override suspend fun collect(collector: FlowCollector<ActivityEvent>) {
        flow.collect(PausedFilterCollector(collector))
    }
}
