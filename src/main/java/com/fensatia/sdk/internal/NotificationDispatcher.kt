/*
 * Passes user-notification sync events on to the UserNotificationSyncListener objects held in
 * items. Each event first calls refresh, which logs when items is empty. It then iterates items
 * and gives each listener the same arguments in turn. onStart does the same work through
 * dispatchStart in the companion. Listener exceptions are not caught, so a listener that throws
 * stops delivery to the listeners after it.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.usernotifications.UserNotification
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener
import app.guard.StringLookup

class NotificationDispatcher :
    PushConfigService<UserNotificationSyncListener>(),
    UserNotificationSyncListener {
    override fun onStart(service: Service) {
        // dispatchStart does not read the three numeric arguments; it uses only the dispatcher and
        // the service from the array.
        dispatchStart(arrayOf<Any?>(this@NotificationDispatcher, service), -697851498, 697851498, System.identityHashCode(this@NotificationDispatcher))
    }

    override fun onComplete(
        service: Service,
        notifications: List<UserNotification>
    ) {
        val i = counterB + 29
        counterA = i % 128
        if (i % 2 != 0) {
            refresh()
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val i1 = counterA + 11
                counterB = i1 % 128
                if (i1 % 2 != 0) {
                    iterator.next().onComplete(service, notifications)
                    throw NullPointerException()
                }
                iterator.next().onComplete(service, notifications)
            }
            return
        }
        refresh()
        items.iterator()
        throw NullPointerException()
    }

    override fun onUpdate(
        service: Service,
        notifications: List<UserNotification>,
        notificationIds: List<String>
    ) {
        // Every listener receives the same list instances rather than copies, in iteration order.
        refresh()
        val iterator = items.iterator()
        counterA = (counterB + 95) % 128
        while (iterator.hasNext()) {
            counterB = (counterA + 115) % 128
            iterator.next().onUpdate(
                service,
                notifications,
                notificationIds
            )
            counterA = (counterB + 123) % 128
        }
    }

    override fun onError(
        service: Service,
        error: Error
    ) {
        val i = counterA + 55
        counterB = i % 128
        refresh()
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val i1 = counterA + 109
            counterB = i1 % 128
            if (i1 % 2 != 0) {
                iterator.next().onError(service, error)
                throw NullPointerException()
            }
            iterator.next().onError(service, error)
        }
    }

    // Logs a warning when no listener is registered.
    private fun refresh() {
        val i = counterA + 43
        counterB = i % 128
        if (i % 2 != 0) {
            items.isEmpty()
            throw NullPointerException()
        }
        // The empty case only logs, and dispatch then proceeds and simply calls no listener.
        if (items.isEmpty()) {
            val i1 = counterA + 65
            counterB = i1 % 128
            // Levels 4 and 5 are the android.util.Log INFO and WARN constants, chosen by the
            // parity of i1. The message text comes from StringLookup.
            SdkLog.log(if (i1 % 2 != 0) 4 else 5, StringLookup.lookup(62))
        }
        counterB = (counterA + 61) % 128
    }

    companion object {
        private var counterA = 1
        private var counterB = 0

        /**
         * Expects element 0 to be a NotificationDispatcher and element 1 a Service, and runs
         * refresh before taking the iterator, as the other handlers do.
         */
        fun dispatchStart(args: Array<Any?>, callId: Int, callIdCheck: Int, identityHash: Int): Any? {
            val dispatcher = args[0] as NotificationDispatcher
            val service = args[1] as Service
            dispatcher.refresh()
            val iterator = dispatcher.items.iterator()
            counterB = (counterA + 41) % 128
            while (iterator.hasNext()) {
                counterA = (counterB + 37) % 128
                iterator.next().onStart(service)
            }
            return null
        }
    }
}
