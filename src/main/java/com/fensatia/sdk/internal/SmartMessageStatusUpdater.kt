package com.fensatia.sdk.internal

import com.fensatia.sdk.smartmessage.SmartMessageStatus

/**
 * Keeps the read status of a smart message of the given category, by its id and service.
 */
interface SmartMessageStatusUpdater {
    fun updateStatus(status: SmartMessageStatus, category: MessageCategory, id: String, serviceId: String)
}
