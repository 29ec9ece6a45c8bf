/*
 * Notification message carrying a device token under its own tag.
 */
package ch.app

class DeviceAccessTokenReceived (val deviceToken:String):BaseNotificationMessage(TAG) {
    companion object {
        const val TAG = "ReceivedDeviceAccessToken"
    }
}
