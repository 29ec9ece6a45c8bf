/*
 * Notification message that stores a device token and passes a StringLookup string to its
 * superclass.
 */
package ch.app;

import app.guard.StringLookup;

public class DeviceTokenMessage extends BaseNotificationMessage {
    public static final String TAG = "DeviceTokenMessage";
    public final String deviceToken;

    public DeviceTokenMessage(String deviceToken) {
        super(StringLookup.get(3178));
        this.deviceToken = deviceToken;
    }
}
