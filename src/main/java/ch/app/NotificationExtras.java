/*
 * Shared string keys for notification intents: three fully qualified extra names for the push
 * message bundle, notification id and notification tag, plus a short pushId key.
 */
package ch.app;

import org.jetbrains.annotations.NotNull;

public final class NotificationExtras {
    @NotNull
    public static final String PUSH_MESSAGE_BUNDLE_EXTRA = "ch.clx.map.notification.EXTRA_PUSH_MESSAGE_BUNDLE";
    @NotNull
    public static final String NOTIFICATION_ID_EXTRA = "ch.clx.map.notification.EXTRA_NOTIFICATION_ID";
    @NotNull
    public static final String NOTIFICATION_TAG_EXTRA = "ch.clx.map.notification.EXTRA_NOTIFICATION_TAG";
    @NotNull
    public static final String PUSH_ID_KEY = "pushId";
    /**
     * A static instance held beside the constants, so callers can also reach them through an
     * object reference.
     */
    @NotNull
    public static final NotificationExtras INSTANCE = new NotificationExtras();
}
