package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.internal.GroupMessages.GroupType

/**
 * Factory and cache for [Transition] instances.
 *
 * One [Transition] is created lazily per group type and reused afterwards.
 */
class TransitionCache(
    private val service: Service,
    private val syncListeners: SyncListeners,
    private val context: TransitionContext,
    private val notifier: NotificationLauncher,
    private val policy: AccessPolicy
) {

    /**
     * At most one Transition per group type is kept, for the lifetime of this cache.
     */
    private val transitions = mutableMapOf<GroupType, Transition>()

    /** Returns the cached [Transition] for [group], creating it on first access. */
    fun transitionFor(group: GroupType): Transition =
        transitions[group] ?: createTransition(group).also { transitions[group] = it }

    /**
     * Only CALL_TO_ACTION and USER_NOTIFICATION are supported. Any other type throws, and since
     * nothing is stored, every later call for it throws again.
     */
    private fun createTransition(group: GroupType): Transition = when (group) {
        GroupType.CALL_TO_ACTION ->
            CallToActionTransition(syncListeners.textBoxes, service, context, policy)
        GroupType.USER_NOTIFICATION ->
            UserNotificationTransition(syncListeners.buttons, service, notifier, policy)
        else -> throw UnsupportedGroupException(group.toString())
    }
}
