package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

public final class TDataTable extends SqlTable {
    public TDataTable(SQLiteDatabase db) {
        super(db, "t_data");
    }
}
