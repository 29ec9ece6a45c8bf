package com.fensatia.sdk.internal

import com.fensatia.sdk.usernotifications.UserNotification

/**
 * Turns the notifications a forward sync delivered into the service's public user notifications.
 */
interface NotificationConverter {
    fun convert(list: List<Messages.Notification>, serviceId: String): List<UserNotification>
}
