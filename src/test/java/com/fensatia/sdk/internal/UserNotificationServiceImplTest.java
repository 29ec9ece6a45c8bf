package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.smartmessage.SmartMessageStatus;
import com.fensatia.sdk.usernotifications.UserNotification;
import com.fensatia.sdk.usernotifications.UserNotificationSyncState;
import com.google.protobuf.ByteString;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK's user notification service over the notifications kept in the facade's notification table.
 */
@RunWith(RobolectricTestRunner.class)
public class UserNotificationServiceImplTest {

    @Test
    public void keptNotificationsAreListedNewestFirstAndMarkedThroughTheUpdater() {
        NotificationTable table = new NotificationTable(SQLiteDatabase.create(null));
        Service service = (Service) Proxy.newProxyInstance(Service.class.getClassLoader(), new Class<?>[]{Service.class},
                (proxy, method, args) -> "svc");
        UUID older = UUID.randomUUID();
        UUID newer = UUID.randomUUID();
        new ServiceMessageStore(table, MessageCategory.USER_NOTIFICATION, service)
                .addItems(List.of(notification(older, 1), notification(newer, 2)));
        List<String> updates = new ArrayList<>();
        SmartMessageStatusUpdater updater = (status, category, id, serviceId) ->
                updates.add(status + " " + category + " " + id + " " + serviceId);
        SyncStateProvider sync = () -> SyncStatus.ERROR;
        UserNotificationServiceImpl notifications = new UserNotificationServiceImpl(sync, table, service, updater,
                new UserNotificationMapper((category, id, serviceId) -> SmartMessageStatus.UNREAD));

        List<UserNotification> listed = notifications.getUserNotifications();
        assertEquals(newer.toString(), listed.get(0).getId());
        assertEquals(older.toString(), listed.get(1).getId());
        assertEquals(UserNotificationSyncState.ERROR, notifications.getSyncState());
        notifications.markAllAsRead(listed);
        notifications.markAsUnread(listed.get(1));
        assertEquals(List.of("READ USER_NOTIFICATION " + newer + " svc", "READ USER_NOTIFICATION " + older + " svc",
                "UNREAD USER_NOTIFICATION " + older + " svc"), updates);
    }

    private static Messages.Notification notification(UUID id, long timestamp) {
        ByteBuffer bytes = ByteBuffer.allocate(16).putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits());
        return Messages.Notification.newBuilder().setId(ByteString.copyFrom(bytes.array())).setTimestamp(timestamp).build();
    }
}
