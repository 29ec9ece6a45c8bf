package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

public final class CallToActionTable extends SqlTable {
    public CallToActionTable(SQLiteDatabase db) {
        super(db, "call_to_action");
    }
}
