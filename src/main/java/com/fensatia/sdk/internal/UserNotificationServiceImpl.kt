package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.smartmessage.SmartMessageStatus
import com.fensatia.sdk.usernotifications.UserNotification
import com.fensatia.sdk.usernotifications.UserNotificationService
import com.fensatia.sdk.usernotifications.UserNotificationSyncState

class UserNotificationServiceImpl(
    private val alphaSource: SyncStateProvider,
    private val groupSource: MessageDao,
    private val service: Service,
    private val notifier: SmartMessageStatusUpdater,
    private val mapper: UserNotificationMapper
) : UserNotificationService {

    companion object {
        // Step counters behind the parity checks in the methods.
        private var flowCounter: Int = 1
        private var branchCounter: Int = 0

        /**
         * The status update is sent before the parity check, so a throw leaves it applied.
         */
        @JvmStatic private fun applyStatusTo(os: Array<Any?>): Any? {
            val self = os[0] as UserNotificationServiceImpl
            val status = os[1] as SmartMessageStatus
            val notification = os[2] as UserNotification
            val i = branchCounter + 91
            flowCounter = i % 128
            val id: String = notification.id
            val serviceId: String = notification.serviceId
            // The id and service id come from the notification itself, not from this instance's
            // service.
            self.notifier.updateStatus(status, MessageCategory.USER_NOTIFICATION, id, serviceId)
            if (i % 2 == 0) throw ArithmeticException("/ by zero")
            return null
        }

        /**
         * The keys and salt are unused here. markAsRead, markAsUnread and applyStatus all end in
         * applyStatusTo.
         */
        @JvmStatic fun dispatch(os: Array<Any?>, lena: Int, lenb: Int, salt: Int): Any? = applyStatusTo(os)
    }

    private fun applyStatus(status: SmartMessageStatus, notification: UserNotification) {
        dispatch(arrayOf<Any?>(this, status, notification), 1254411371, -1254411371, System.identityHashCode(this))
    }

    override fun getSyncState(): UserNotificationSyncState {
        val i = flowCounter + 41
        branchCounter = i % 128
        if (i % 2 != 0) {
            alphaSource.syncStatus
            throw NullPointerException()
        }
        // The when has no else branch, so it must cover every SyncStatus value. A new value stops
        // compilation here rather than falling through.
        return when (alphaSource.syncStatus) {
            SyncStatus.SYNCING -> UserNotificationSyncState.SYNCING
            SyncStatus.SYNCED -> UserNotificationSyncState.SYNCED
            SyncStatus.ERROR -> {
                val state = UserNotificationSyncState.ERROR
                val j = flowCounter + 65
                branchCounter = j % 128
                if (j % 2 != 0) throw NullPointerException()
                state
            }
        }
    }

    override fun getUserNotifications(): List<UserNotification> {
        branchCounter = (flowCounter + 7) % 128
        val sid: String = service.serviceId
        val raw = groupSource.getItems(MessageCategory.USER_NOTIFICATION, sid)
        // toMutableList gives callers a new list, so changing it leaves the mapper's result
        // untouched.
        val r = mapper.convert(raw, sid).toMutableList()
        flowCounter = (branchCounter + 17) % 128
        return r
    }

    override fun markAllAsRead(notifications: List<UserNotification>) {
        val i = flowCounter + 89
        branchCounter = i % 128
        if (i % 2 != 0) {
            notifications.iterator()
            throw NullPointerException()
        }
        // Notifications are updated one at a time in list order. An empty list sends no updates.
        val iter = notifications.iterator()
        while (iter.hasNext()) {
            flowCounter = (branchCounter + 107) % 128
            markAsRead(iter.next())
        }
    }

    override fun markAllAsUnread(notifications: List<UserNotification>) {
        flowCounter = (branchCounter + 117) % 128
        val iter = notifications.iterator()
        while (iter.hasNext()) {
            val j = branchCounter + 109
            flowCounter = j % 128
            // The check follows each update, so a throw partway through the loop keeps the updates
            // already sent.
            markAsUnread(iter.next())
            if (j % 2 == 0) throw NullPointerException()
        }
        val k = flowCounter + 19
        branchCounter = k % 128
        if (k % 2 != 0) throw NullPointerException()
    }

    override fun markAsRead(notification: UserNotification) {
        flowCounter = (branchCounter + 95) % 128
        dispatch(arrayOf<Any?>(this, SmartMessageStatus.READ, notification), 1254411371, -1254411371, System.identityHashCode(this))
        flowCounter = (branchCounter + 23) % 128
    }

    override fun markAsUnread(notification: UserNotification) {
        branchCounter = (flowCounter + 55) % 128
        dispatch(arrayOf<Any?>(this, SmartMessageStatus.UNREAD, notification), 1254411371, -1254411371, System.identityHashCode(this))
        val i = flowCounter + 93
        branchCounter = i % 128
        if (i % 2 != 0) throw NullPointerException()
    }
}
