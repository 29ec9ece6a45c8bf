package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

public final class OtpTable extends SqlTable {
    public OtpTable(SQLiteDatabase db) {
        super(db, "otp");
    }
}
