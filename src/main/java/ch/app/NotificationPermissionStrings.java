/*
 * Holds the channel name and string keys for the notification permission request, plus one shared
 * instance.
 */
package ch.app;

import org.jetbrains.annotations.NotNull;

public final class NotificationPermissionStrings {

    @NotNull
    public static final String CHANNEL = "Notification";

    @NotNull
    public static final String PERMISSION_TITLE_KEY = "request_notification_permission_title";

    @NotNull
    public static final String PERMISSION_MESSAGE_KEY = "request_notification_permission_message";

    /**
     * Shared instance; the class keeps no state of its own.
     */
    @NotNull
    public static final NotificationPermissionStrings INSTANCE = new NotificationPermissionStrings();
}
