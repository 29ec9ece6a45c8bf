/*
 * Data message with a boolean flag and an optional string payload, built on
 * BaseNotificationMessage.
 */
package ch.app

import app.guard.L

internal data class LaunchedFromNotificationMessage(
    val value: Boolean,
    val data: String?,
) : BaseNotificationMessage(L.a(4590)) {

    companion object {
        const val TAG = "LaunchedFromNotificationMessage"
    }
}
