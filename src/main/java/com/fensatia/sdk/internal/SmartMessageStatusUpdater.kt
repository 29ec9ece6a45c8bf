package com.fensatia.sdk.internal

import com.fensatia.sdk.smartmessage.SmartMessageStatus

/**
 * Keeps the read status the app set for a smart message, by its category, id and service.
 */
interface SmartMessageStatusUpdater {
    fun updateStatus(status: SmartMessageStatus, kind: MessageCategory, id: String, serviceId: String)
}
