/*
 * A message that carries one notification id and is sent under the event name from L.a(3175)
 * through BaseNotificationMessage.
 */
package ch.app;

import app.guard.L;

public class NotificationIdMessage extends BaseNotificationMessage {
    public static final String TAG = "NotificationIdMessage";

    private final int notificationId;

    public NotificationIdMessage(int notificationId) {
        super(L.a(3175));
        this.notificationId = notificationId;
    }

    public int getNotificationId() {
        return notificationId;
    }
}
