/*
 * Policy that admits only values equal to its configured group and hands the top lookup and
 * recording to its injected collaborators.
 */
package com.fensatia.sdk.internal

class TransitionGate(
    private val source: TopSource,
    private val recorder: TransitionRecorder,
    private val group: TransitionGroup.Value
) : TransitionPolicy {

    override fun allows(value: TransitionGroup.Value) = group == value
    override fun top(): TransitionTop = source.top
    override fun record(id: TransitionGroup.Id) = recorder.record(id)
}
