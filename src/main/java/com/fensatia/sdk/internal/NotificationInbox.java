package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import com.fensatia.sdk.smartmessage.SmartMessageStatus;
import com.fensatia.sdk.usernotifications.UserNotification;
import com.fensatia.sdk.usernotifications.UserNotificationService;
import com.fensatia.sdk.usernotifications.UserNotificationSyncState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user notifications of one service, as the last forward sync brought them, with their
 * read state.
 */
public final class NotificationInbox implements UserNotificationService {

    private final Map<String, UserNotification> notifications = new LinkedHashMap<>();
    private volatile UserNotificationSyncState syncState = UserNotificationSyncState.SYNCED;

    synchronized void put(UserNotification notification) {
        notifications.put(notification.getId(), notification);
    }

    synchronized void remove(String id) {
        notifications.remove(id);
    }

    /** The status the notification has here; one not seen yet is unread. */
    synchronized SmartMessageStatus statusOf(String id) {
        UserNotification known = notifications.get(id);
        return known == null ? SmartMessageStatus.UNREAD : known.getSmartMessageStatus();
    }

    void setSyncState(UserNotificationSyncState syncState) {
        this.syncState = syncState;
    }

    @NonNull
    @Override
    public UserNotificationSyncState getSyncState() {
        return syncState;
    }

    @NonNull
    @Override
    public synchronized List<UserNotification> getUserNotifications() {
        return new ArrayList<>(notifications.values());
    }

    @Override
    public void markAsRead(@NonNull UserNotification notification) {
        setStatus(notification, SmartMessageStatus.READ);
    }

    @Override
    public void markAsUnread(@NonNull UserNotification notification) {
        setStatus(notification, SmartMessageStatus.UNREAD);
    }

    @Override
    public void markAllAsRead(@NonNull List<UserNotification> list) {
        for (UserNotification notification : list) {
            markAsRead(notification);
        }
    }

    @Override
    public void markAllAsUnread(@NonNull List<UserNotification> list) {
        for (UserNotification notification : list) {
            markAsUnread(notification);
        }
    }

    private synchronized void setStatus(UserNotification n, SmartMessageStatus status) {
        notifications.put(n.getId(), new UserNotificationImpl(n.getId(), n.getServiceId(), n.getTitle(), n.getText(),
                n.getNameValues(), n.getCreationTimestamp(), n.getExpiryTimestamp(), status));
    }
}
