/*
 * Wraps a flow so collectors see only its ON_RESUMED events, filtering through
 * ResumedFilterCollector on each collect call.
 */
package com.fensatia.sdk.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResumedFlow(private val flow: Flow<ActivityEvent>) : Flow<ActivityEvent> {
    override suspend fun collect(collector: FlowCollector<ActivityEvent>) {
        flow.collect(ResumedFilterCollector(collector))
    }
}
