/*
 * Keeps one SmartMessageStatus per message in statusStore, keyed by description, push message id
 * and service id. Each method first checks for a stored row with find and then inserts, updates or
 * deletes it. Each method returns what the store holds afterwards, not the status passed in.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.smartmessage.SmartMessageStatus

class SmartMessageStatusResolver(private val statusStore: StatusStore) : StatusSource {

    override fun resolve(status: SmartMessageStatus,
                         description: ContentDescription,
                         pushMessageId: String,
                         serviceId: String): SmartMessageStatus {
        // The first resolve for a message stores the given status as is. Later calls merge it
        // through statusStore.update.
        return if (statusStore.find(description, pushMessageId, serviceId) == null) {
            statusStore.insert(status, description, pushMessageId, serviceId)
            // Reading back after the insert returns the stored value, and the !! relies on the
            // insert making the row findable.
            statusStore.find(description, pushMessageId, serviceId)!!
        } else statusStore.update(status, description, pushMessageId, serviceId)!!
    }

    override fun store(status: SmartMessageStatus,
                       description: ContentDescription,
                       pushMessageId: String,
                       serviceId: String): SmartMessageStatus {
        // Unlike resolve, store inserts without first checking for an existing row.
        statusStore.insert(status, description, pushMessageId, serviceId)
        return statusStore.find(description, pushMessageId, serviceId)!!
    }

    override fun lookup(description: ContentDescription,
                        pushMessageId: String,
                        serviceId: String): SmartMessageStatus {
        val status = statusStore.find(description, pushMessageId, serviceId)
        return if (status == null) {
            // A message with no stored status is recorded as UNREAD on its first lookup, so lookup
            // can also write.
            statusStore.insert(SmartMessageStatus.UNREAD, description, pushMessageId, serviceId)
            statusStore.find(description, pushMessageId, serviceId)!!
        } else status
    }

    override fun evict(description: ContentDescription,
                       pushMessageId: String,
                       serviceId: String) {
        // Deleting only when a row exists makes evict do nothing for unknown messages.
        if (statusStore.find(description, pushMessageId, serviceId) != null) statusStore.delete(description, pushMessageId, serviceId)
    }
}
