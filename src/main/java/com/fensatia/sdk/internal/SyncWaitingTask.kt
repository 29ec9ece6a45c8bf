/*
 * Walks all group types when run, drops the two excluded ones and asks the filter about each
 * remaining type; for an accepted type it fetches a transition from the factory and shows a
 * freshly built status.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.internal.GroupMessages.GroupStatus
import com.fensatia.sdk.internal.GroupMessages.GroupType

/** Puts every accepted group type, except UNRECOGNIZED and UNDEFINED, into the SYNC_WAITING state. */
class SyncWaitingTask(
    private val factory: TransitionFactory,
    private val filter: GroupFilter
) : AuthUserNotification() {

    override fun onRun() {
        val eligible = GroupType.values().filterNot { it in excludedGroups() }
        for (type in eligible) {
            if (filter.accepts(type)) {
                dispatchGroup(type)
            }
        }
    }


    /**
     * Each call builds a new status with only the type and phase set, then casts the result to
     * GroupStatus.
     */
    private fun statusOf(type: GroupType): GroupStatus =
        GroupStatus.newBuilder().setType(type).setPhase(GroupStatus.Phase.SYNC_WAITING).build() as GroupStatus

    private fun dispatchGroup(type: GroupType) {
        factory.forGroup(type).show(statusOf(type))
    }

    companion object {
        /** The group types that are skipped. */
        private fun excludedGroups() = listOf(
            GroupType.UNRECOGNIZED,
            GroupType.UNDEFINED
        )
    }
}
