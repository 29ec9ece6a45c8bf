/*
 * Message carrying a page URL, tagged with TAG through BaseNotificationMessage.
 */
package ch.app

data class OpenPageMessage(val url: String) : BaseNotificationMessage(TAG) {

    companion object {
        const val TAG = "OpenPageMessage"
    }
}
