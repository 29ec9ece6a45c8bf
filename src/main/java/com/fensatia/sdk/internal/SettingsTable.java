package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

public final class SettingsTable extends SqlTable {
    public SettingsTable(SQLiteDatabase db) {
        super(db, "settings");
    }
}
