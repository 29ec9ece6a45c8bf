package com.fensatia.sdk.internal

import com.fensatia.sdk.smartmessage.SmartMessageStatus

/**
 * The read status kept for a smart message of the given category, by its encoded id and service.
 */
interface MessageStatusProvider {
    fun getStatus(category: MessageCategory, id: String, serviceId: String): SmartMessageStatus
}
