package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

public final class ServiceTable extends SqlTable {
    public ServiceTable(SQLiteDatabase db) {
        super(db, "service");
    }
}
