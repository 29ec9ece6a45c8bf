package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

public final class NotificationTable extends SqlTable {
    public NotificationTable(SQLiteDatabase db) {
        super(db, "notification");
    }
}
