/*
 * Resolves the sender id once, at construction, from the app's string resources. It prefers
 * gcm_transaktSenderId over gcm_defaultSenderId and returns that cached value on every call.
 */
package com.fensatia.sdk.internal

import android.content.Context

class SenderIdProvider(context: Context) : SenderIdSource {
    private val senderId: String = resolveSenderId(context)

    private fun resolveSenderId(context: Context): String {
        val resources = context.resources
        val packageName = context.packageName
        var resourceId = resources.getIdentifier("gcm_transaktSenderId", "string", packageName)
        // getIdentifier returns 0 when the name is not found, which triggers this fallback lookup.
        if (resourceId == 0) resourceId = resources.getIdentifier("gcm_defaultSenderId", "string", packageName)
        // When neither resource exists, the id is an empty string, never null.
        return if (resourceId != 0) resources.getString(resourceId) else ""
    }

    override fun senderId(): String {
        return senderId
    }
}
