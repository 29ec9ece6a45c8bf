package com.fensatia.sdk.internal

import com.fensatia.sdk.smartmessage.SmartMessageStatus

/**
 * The read status kept for a message, by its origin, uid and content.
 */
interface StatusStore {
    fun find(origin: ContentDescription, uid: String, content: String): SmartMessageStatus?

    fun insert(status: SmartMessageStatus, origin: ContentDescription, uid: String, content: String)

    fun delete(origin: ContentDescription, uid: String, content: String)

    fun update(status: SmartMessageStatus, origin: ContentDescription, uid: String, content: String): SmartMessageStatus?
}
