package com.fensatia.sdk.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the SDK's database and remembers the cipher its rows are sealed with; rows written
 * before the database had its own key were sealed with the legacy cipher.
 */
public final class DatabaseProvider {

    private static volatile DataCipher storedCipher;

    private DatabaseProvider() {
    }

    public static SQLiteDatabase openDatabase(Context context) {
        return context.openOrCreateDatabase("transakt", Context.MODE_PRIVATE, null);
    }

    public static void storeKey(DataCipher cipher) {
        storedCipher = cipher;
    }

    public static DataCipher getLegacyCipher() {
        return storedCipher != null ? storedCipher : new RawKeyCipher(new byte[32]);
    }
}
