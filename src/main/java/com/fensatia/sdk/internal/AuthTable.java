package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

public final class AuthTable extends SqlTable {
    public AuthTable(SQLiteDatabase db) {
        super(db, "auth");
    }
}
