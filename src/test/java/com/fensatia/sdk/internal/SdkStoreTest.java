package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.smartmessage.SmartMessageStatus;
import com.google.protobuf.ByteString;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK's SQLite stores: forward-synced notifications kept per service in the facade's notification table,
 * and the read status kept per message.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStoreTest {

    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @Test
    public void notificationsAreKeptAndRemovedPerService() {
        NotificationTable table = new NotificationTable(db);
        ServiceMessageStore first = new ServiceMessageStore(table, MessageCategory.USER_NOTIFICATION, service("a"));
        ServiceMessageStore second = new ServiceMessageStore(table, MessageCategory.USER_NOTIFICATION, service("b"));
        UUID id = UUID.randomUUID();
        Messages.Notification mine = notification(id);
        first.addItems(List.of(mine));
        second.addItems(List.of(notification(UUID.randomUUID())));

        assertEquals(List.of(mine), first.getItems());
        assertEquals(List.of(id), first.getIds());
        first.removeItems(List.of(mine));
        assertEquals(0, first.getItems().size());
        assertEquals(1, second.getItems().size());
    }

    @Test
    public void callsToActionAndUserNotificationsAreKeptApart() {
        NotificationTable table = new NotificationTable(db);
        Messages.Notification note = notification(UUID.randomUUID());
        Messages.Notification call = notification(UUID.randomUUID());
        new ServiceMessageStore(table, MessageCategory.USER_NOTIFICATION, service("a")).addItems(List.of(note));
        new ServiceMessageStore(table, MessageCategory.CALL_TO_ACTION, service("a")).addItems(List.of(call));

        assertEquals(List.of(note), table.getItems(MessageCategory.USER_NOTIFICATION, "a"));
        assertEquals(List.of(call), table.getItems(MessageCategory.CALL_TO_ACTION, "a"));
    }

    @Test
    public void statusIsUpdatedOnlyWhereOneIsKept() {
        ContentStatusStore store = new ContentStatusStore(db);
        ContentDescription origin = () -> 1;
        assertNull(store.update(SmartMessageStatus.READ, origin, "n1", "s"));
        assertNull(store.find(origin, "n1", "s"));

        store.insert(SmartMessageStatus.UNREAD, origin, "n1", "s");
        assertEquals(SmartMessageStatus.READ, store.update(SmartMessageStatus.READ, origin, "n1", "s"));
        assertEquals(SmartMessageStatus.READ, store.find(origin, "n1", "s"));
        store.delete(origin, "n1", "s");
        assertNull(store.find(origin, "n1", "s"));
    }

    private static Messages.Notification notification(UUID id) {
        ByteBuffer bytes = ByteBuffer.allocate(16).putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits());
        return Messages.Notification.newBuilder().setId(ByteString.copyFrom(bytes.array())).setTimestamp(1).build();
    }

    private static Service service(String id) {
        return (Service) Proxy.newProxyInstance(Service.class.getClassLoader(), new Class<?>[]{Service.class},
                (proxy, method, args) -> id);
    }
}
