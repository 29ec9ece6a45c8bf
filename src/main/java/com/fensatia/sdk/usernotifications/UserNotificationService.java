/*
 * Gives a service's user notifications and their sync state, and marks one notification or a whole
 * list as read or unread; getSyncState reports a UserNotificationSyncState.
 */
package com.fensatia.sdk.usernotifications;

import androidx.annotation.NonNull;

import java.util.List;

public interface UserNotificationService {

    @NonNull
    UserNotificationSyncState getSyncState();

    @NonNull
    List<UserNotification> getUserNotifications();

    void markAsRead(@NonNull final UserNotification userNotification);

    void markAsUnread(@NonNull final UserNotification userNotification);

    void markAllAsRead(@NonNull final List<UserNotification> userNotifications);

    void markAllAsUnread(@NonNull final List<UserNotification> userNotifications);
    
}
