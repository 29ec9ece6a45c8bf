package com.fensatia.sdk.internal

/**
 * Which group values a transition may take, its top, and where its ids are recorded. No file
 * states the members of the top.
 */
interface TransitionPolicy {
    fun allows(value: TransitionGroup.Value): Boolean

    fun top(): TransitionTop

    fun record(id: TransitionGroup.Id)
}

interface TransitionTop

interface TopSource {
    val top: TransitionTop
}

interface TransitionRecorder {
    fun record(id: TransitionGroup.Id)
}
