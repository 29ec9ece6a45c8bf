/*
 * Message type with an empty result, whose base tag comes from L.a rather than from the TAG
 * constant.
 */
package ch.app;

import app.guard.L;

public class RequestNotificationPermissionMessage extends TaggedBase<EmptyResultMessage> {
    public static final String TAG = "RequestNotificationPermissionMessage";

    public RequestNotificationPermissionMessage() {
        super(L.a(1803));
    }
}
