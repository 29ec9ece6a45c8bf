package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

/**
 * The user notifications the forward sync brought, one row per notification id, under its service; their read
 * status is kept beside them (ContentStatusStore).
 */
public final class NotificationTable extends SqlTable implements MessageDao {
    private final ContentStatusStore statuses;
    private final CallToActionTable callsToAction;

    public NotificationTable(SQLiteDatabase db) {
        super(db, "notification");
        statuses = new ContentStatusStore(db);
        callsToAction = new CallToActionTable(db);
    }

    /** Calls to action are kept in their own table, so the two kinds of message don't mix. */
    private SqlTable tableOf(MessageCategory group) {
        return group == MessageCategory.CALL_TO_ACTION ? callsToAction : this;
    }

    public StatusStore statuses() {
        return statuses;
    }

    @Override
    public List<Messages.Notification> getItems(MessageCategory group, String serviceId) {
        List<Messages.Notification> items = new ArrayList<>();
        SqlTable table = tableOf(group);
        for (String id : table.getIds(serviceId)) {
            try {
                items.add(Messages.Notification.parseFrom(table.get(id)));
            } catch (InvalidProtocolBufferException e) {
                // a row that no longer parses is left out
            }
        }
        return items;
    }

    @Override
    public void insert(List<MessageRecord> records) {
        for (MessageRecord record : records) {
            tableOf(record.getGroup()).put(IdEncoder.encode(record.getItem().getId()), record.getServiceId(), record.getItem().toByteArray());
        }
    }

    @Override
    public void delete(List<MessageRecord> records) {
        for (MessageRecord record : records) {
            tableOf(record.getGroup()).delete(IdEncoder.encode(record.getItem().getId()));
        }
    }
}
