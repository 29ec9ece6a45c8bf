package com.fensatia.sdk.internal

import java.util.UUID

/**
 * The messages of one group kept for one service.
 */
interface MessageStore {
    fun getItems(): List<Messages.Notification>

    fun getIds(): List<UUID>

    fun addItems(values: List<Messages.Notification>)

    fun removeItems(values: List<Messages.Notification>)
}

/**
 * Stored messages, each tagged with its group and service.
 */
interface MessageDao {
    fun getItems(group: MessageCategory, serviceId: String): List<Messages.Notification>

    fun insert(records: List<MessageRecord>)

    fun delete(records: List<MessageRecord>)
}

data class MessageRecord(val item: Messages.Notification, val group: MessageCategory, val serviceId: String)

object MessageIds {
    @JvmStatic
    fun fromItems(items: List<Messages.Notification>): List<UUID> = items.map { UUID.fromString(IdEncoder.encode(it.id)) }
}
