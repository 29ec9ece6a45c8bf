/*
 * Serves call-to-action messages for one service. It reads them from the message store by category
 * and the service's id, then passes them through a filter. It also maps the sync provider's state
 * onto the public sync enum. Marking an item read or unread becomes a status update sent to the
 * smart-message notifier.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.callstoaction.CallToAction
import com.fensatia.sdk.callstoaction.CallToActionService
import com.fensatia.sdk.callstoaction.CallToActionSyncState
import com.fensatia.sdk.smartmessage.SmartMessageStatus

internal class CallToActionServiceImpl(
    private val syncStateSource: SyncStateProvider,
    private val callToActionStore: MessageDao,
    private val service: Service,
    private val smartMessageNotifier: SmartMessageStatusUpdater,
    private val callToActionFilter: CallToActionFilter
) : CallToActionService {

    override fun getCallsToAction(): List<CallToAction> {
            val serviceId = service.serviceId
            val l = callToActionStore.getItems(MessageCategory.CALL_TO_ACTION, serviceId)
            // The filter gets the same serviceId used for the lookup, and toMutableList copies its
            // result into a new list.
            return callToActionFilter.filter(l, serviceId).toMutableList()
        }

    /**
     * This when is exhaustive over SyncState with no else branch, so a new SyncState value stops
     * this from compiling until it is mapped.
     */
    override fun getSyncState(): CallToActionSyncState = when (syncStateSource.syncStatus) {
            SyncState.SYNCING -> CallToActionSyncState.SYNCING
            SyncState.SYNCED -> CallToActionSyncState.SYNCED
            SyncState.ERROR -> CallToActionSyncState.ERROR
        }

    override fun markAllAsRead(callsToAction: List<CallToAction>) {
        // Each item becomes its own update, so N items make N updateStatus calls, and an empty
        // list makes none.
        callsToAction.forEach { markAsRead(it) }
    }

    override fun markAllAsUnread(callsToAction: List<CallToAction>) {
        callsToAction.forEach { markAsUnread(it) }
    }

    override fun markAsRead(callToAction: CallToAction) {
        notifyStatus(SmartMessageStatus.READ, callToAction)
    }

    override fun markAsUnread(callToAction: CallToAction) {
        notifyStatus(SmartMessageStatus.UNREAD, callToAction)
    }

    private fun notifyStatus(status: SmartMessageStatus, callToAction: CallToAction) {
        // Sends the item's own serviceId, not service.serviceId, so the update targets whatever
        // service the item carries.
        smartMessageNotifier.updateStatus(
            status,
            MessageCategory.CALL_TO_ACTION,
            callToAction.id,
            callToAction.serviceId
        )
    }
}
