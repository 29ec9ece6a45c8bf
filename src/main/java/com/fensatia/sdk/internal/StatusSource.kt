package com.fensatia.sdk.internal

import com.fensatia.sdk.smartmessage.SmartMessageStatus

/**
 * The read status of a smart message by its description, push message id and service
 * (SmartMessageStatusResolver): resolved against, stored in, looked up in or evicted from the kept
 * statuses.
 */
interface StatusSource {
    fun resolve(status: SmartMessageStatus, description: ContentDescription, pushMessageId: String, serviceId: String): SmartMessageStatus

    fun store(status: SmartMessageStatus, description: ContentDescription, pushMessageId: String, serviceId: String): SmartMessageStatus

    fun lookup(description: ContentDescription, pushMessageId: String, serviceId: String): SmartMessageStatus

    fun evict(description: ContentDescription, pushMessageId: String, serviceId: String)
}
