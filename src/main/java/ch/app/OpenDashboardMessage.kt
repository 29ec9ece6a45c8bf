/*
 * A notification message whose identifier comes from StringLookup. NativeBootstrap.ensureLoaded
 * runs once, when the class is initialized.
 */
package ch.app

import app.guard.NativeBootstrap
import app.guard.StringLookup

class OpenDashboardMessage : BaseNotificationMessage(StringLookup.get(1787)) {
    companion object {
        const val TAG = "OpenDashboardMessage"

        init {
            NativeBootstrap.ensureLoaded()
        }
    }
}
