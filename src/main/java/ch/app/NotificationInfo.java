/*
 * Value object pairing a notification tag and id with the ExtrasBundle read from a start Intent.
 * fromIntent returns null when the Intent is null or when ExtrasBundle.fromIntent yields null, so
 * callers must check for null. Otherwise it reads the id and tag extras, either of which may be
 * absent, and wraps all three values.
 */
package ch.app;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.guard.StringLookup;

public class NotificationInfo {

    private static final String EXTRA_NOTIFICATION_TAG = "ch.clx.map.notification.EXTRA_NOTIFICATION_TAG";

    @Nullable
    public static NotificationInfo fromIntent(@Nullable final Intent startIntent) {
        if (startIntent == null) {
            return null;
        }

        // The bundle is checked first, so an Intent without a usable bundle gives null even when
        // it carries an id and a tag.
        final ExtrasBundle extrasBundle = ExtrasBundle.fromIntent(startIntent);
        if (extrasBundle == null) {
            return null;
        }

        // The id key comes from StringLookup. When that extra is missing the id is -1, so -1 means
        // no id was supplied.
        final int notificationId = startIntent.getIntExtra(StringLookup.get(3020), -1);
        // getStringExtra returns null when the tag extra is missing, so notificationTag may be
        // null.
        final String notificationTag = startIntent.getStringExtra(EXTRA_NOTIFICATION_TAG);
        return new NotificationInfo(notificationTag, notificationId, extrasBundle);
    }

    public final String notificationTag;
    public final int notificationId;
    public final ExtrasBundle message;

    public NotificationInfo(String notificationTag, int notificationId, ExtrasBundle message) {
        this.notificationTag = notificationTag;
        this.notificationId = notificationId;
        this.message = message;
    }

    /**
     * Provides a notification id.
     */
    public int getNotificationId() {
        return notificationId;
    }

    public ExtrasBundle getMessage() {
        return message;
    }

    /**
     * Provides a notification tag.
     */
    public String getNotificationTag() {
        return notificationTag;
    }

    @Override
    public @NonNull String toString() {
        // For id 3 and no tag this produces "NotificationInfo {, notificationId = 3,
        // notificationTag = null", then a newline, then ", message= " followed by the bundle's
        // toString and a closing brace.
        return "NotificationInfo {" +
                ", notificationId = " + notificationId +
                ", notificationTag = " + notificationTag +
                '\n' +
                ", message= " + message +
                '}';
    }
}
