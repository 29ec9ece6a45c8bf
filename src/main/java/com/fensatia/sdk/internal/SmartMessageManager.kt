/*
 * Keeps smart-message entries in a persistent store mirrored by an in-memory map keyed by message
 * key, and reports each addition or removal to a notifier. Writes go to the store, then the map,
 * then the notifier. Lookups read only the map, which is filled from the store's entries on first
 * access. Keys are strings outside this class and are converted both ways by SmartMessageKeys.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.smartmessage.SmartMessageStatus
import java.util.concurrent.ConcurrentHashMap

internal class SmartMessageManager(
    private val store: SmartMessageStore,
    private val notifier: SmartMessageNotifier
) : SmartMessageSource {

    // Entries keyed by message key, loaded from the store on first use
    private val cache by lazy {
        // If the store lists two entries with the same key, the later one replaces the earlier in
        // the map.
        ConcurrentHashMap<SmartMessageKey, SmartMessageEntry>().also { cache ->
            store.entries.forEach { cache[it.smartMessageSummary.key] = it }
        }
    }

    override fun removeAll(messages: List<SmartMessageEntry>) {
        messages.forEach {
            val key = it.smartMessageSummary.key
            val description = SmartMessageDescription.fromEntry(it.smartMessageType)
            store.remove(key)
            cache.remove(key)
            notifier.notifyRemoved(
                description,
                SmartMessageKeys.keyToString(key),
                it.serviceId
            )
        }
    }


    /**
     * Removes every cached entry whose serviceId matches from both store and map, sending one
     * removal notice per entry; an entry present only in the store is not touched.
     */
    override fun updateStatus(serviceId: String) {
        // filter builds a separate map first, so removing from cache inside the loop does not
        // disturb the iteration.
        cache.filter {
            it.value.serviceId == serviceId
        }.forEach {
            val key = it.value.smartMessageSummary.key
            val description = SmartMessageDescription.fromEntry(it.value.smartMessageType)
            store.remove(key)
            cache.remove(key)
            notifier.notifyRemoved(
                description,
                SmartMessageKeys.keyToString(key),
                serviceId
            )
        }
    }

    override fun notifyAll(messages: List<SmartMessageEntry>) {
        messages.forEach {
            val key = it.smartMessageSummary.key
            val description = SmartMessageDescription.fromEntry(it.smartMessageType)
            // An entry whose key already exists overwrites the map entry, and a notice is still
            // sent with status UNREAD.
            store.add(it)
            cache[key] = it
            notifier.notifyAdded(
                SmartMessageStatus.UNREAD,
                description,
                SmartMessageKeys.keyToString(key),
                it.serviceId
            )
        }
    }

    override fun findByKey(id: String): SmartMessageData.SmartMessageSummary? {
        // Returns null when the converted key is not in the map.
        return cache[SmartMessageKeys.stringToKey(id)]?.smartMessageSummary
    }

    override fun getAllFor(
        smartMessageType: SmartMessageData.SmartMessageType,
        serviceId: String
    ): List<SmartMessageData.SmartMessageSummary> {
        return cache.filter {
            it.value.smartMessageType == smartMessageType && it.value.serviceId == serviceId
        }.map {
            it.value.smartMessageSummary
        }
    }
}
