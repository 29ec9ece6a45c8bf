package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

public final class RegistrationTable extends SqlTable {
    public RegistrationTable(SQLiteDatabase db) {
        super(db, "registration");
    }
}
