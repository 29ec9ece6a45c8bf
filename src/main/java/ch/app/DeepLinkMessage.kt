/*
 * Notification message type built with a fixed argument, exposing a TAG constant.
 */
package ch.app

import app.guard.L

class DeepLinkMessage : BaseNotificationMessage(L.a(3492)) {
    companion object {
        const val TAG = "LaunchedFromDeepLinkMessage"
    }
}
