/*
 * Notification message carrying a new user-agent string, tagged with its own TAG constant.
 */
package ch.app

data class UpdateUserAgentMessage(val userAgentString: String) : BaseNotificationMessage(TAG) {
    companion object {
        const val TAG = "UpdateUserAgentMessage"
    }
}
