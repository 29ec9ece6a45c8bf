package com.fensatia.sdk.internal

import com.fensatia.sdk.callstoaction.CallToAction

/**
 * Turns a service's stored call-to-action messages into the calls to action CallToActionServiceImpl returns.
 */
interface CallToActionFilter {
    fun filter(list: List<Messages.Notification>, serviceId: String): List<CallToAction>
}
