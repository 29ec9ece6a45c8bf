/*
 * Persists the current fingerprint policy as an integer code in one SQLite table and serves it
 * back to the key manager through FingerprintPolicyStore. saveEntry updates the existing rows when
 * there are any and inserts otherwise. Reads fall back to the default policy when the table is
 * empty, and to the live SDK configuration when the column mapping fails. onConfigUpdated rewrites
 * the stored value whenever the column mapping changes.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fensatia.sdk.MultifactorConfig;

import java.util.List;

import strings.StringTable;

public final class FingerprintPolicyDatabase implements FingerprintPolicyStore, ConfigUpdateListener {
    // Counters that drive the obfuscated control flow
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Owned by the caller; the class runs its statements on it but never closes it.
     */
    private final SQLiteDatabase database;

    /**
     * Only args is used: args[0] is the store and args[1] the policy, whose code is written into a
     * single column. The int arguments have no effect.
     */
    public static Object saveEntry(Object[] args, int first, int second, int hash) {
        FingerprintPolicyDatabase store = (FingerprintPolicyDatabase) args[0];
        MultifactorConfig.FingerprintPolicy policy = (MultifactorConfig.FingerprintPolicy) args[1];
        ContentValues values = new ContentValues();
        SqlHelper.putInt(values, "", policy.getCode());
        if (store.hasEntries()) {
            int next = sequenceB + 65;
            sequenceA = next % 128;
            int parity = next % 2;
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE. The null where clause
            // updates every row, so any number of existing rows ends up holding the same code.
            store.database.updateWithOnConflict("", values, null, null, 5);
        } else {
            // Reached only when the table is empty, which keeps the table at one row after the
            // first save.
            store.database.insertWithOnConflict("", null, values, 5);
            int next = sequenceB + 87;
            sequenceA = next % 128;
            int parity = next % 2;
        }
        return null;
    }

    private boolean hasEntries() {
        // Counts rows by fetching the whole table and closes the cursor before returning.
        Cursor cursor = this.database.rawQuery("SELECT * FROM f", null);
        int count = cursor.getCount();
        cursor.close();
        if (count != 0) {
            int current = sequenceB;
            int next = current + 109;
            sequenceA = next % 128;
            int parity = next % 2;
            int after = current + 37;
            sequenceA = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onConfigUpdated(ColumnTranslator readTranslator, ColumnTranslator writeTranslator, List<String> items) {
        int next = sequenceB + 81;
        sequenceA = next % 128;
        if (next % 2 != 0) {
            SqlHelper.setTranslator(readTranslator);
            Object[] args = {this, this.getFingerprintPolicy()};
            SqlHelper.setTranslator(writeTranslator);
            saveEntry(args, -656039663, 656039663, System.identityHashCode(this));
            int trap = 52 / 0;
        } else {
            SqlHelper.setTranslator(readTranslator);
            Object[] args = {this, this.getFingerprintPolicy()};
            SqlHelper.setTranslator(writeTranslator);
            saveEntry(args, -656039663, 656039663, System.identityHashCode(this));
        }
    }

    /**
     * Runs a statement from the string table at construction, before any read or write.
     */
    public FingerprintPolicyDatabase(SQLiteDatabase database) {
        this.database = database;
        database.execSQL(StringTable.get(1231));
    }

    /**
     * Reads the policy from the SDK's core configuration; getFingerprintPolicy falls back to it
     * when the stored row cannot be read.
     */
    private static MultifactorConfig.FingerprintPolicy currentPolicy() {
        int next = sequenceA + 51;
        sequenceB = next % 128;
        int parity = next % 2;
        MultifactorConfig.FingerprintPolicy policy = TransaktCore.getConfig().getMultifactorConfig()
                .getFingerprintPolicy();
        int after = sequenceB + 103;
        sequenceA = after % 128;
        int afterParity = after % 2;
        return policy;
    }

    @Override
    public final boolean hasFingerprintPolicyChanged() {
        // Compares the stored policy with the one in the current configuration; a mismatch reports
        // a change.
        if (this.getFingerprintPolicy() != TransaktCore.getConfig().getMultifactorConfig()
                .getFingerprintPolicy()) {
            int next = sequenceB + 69;
            sequenceA = next % 128;
            int parity = next % 2;
            return true;
        }
        int next = sequenceA + 5;
        sequenceB = next % 128;
        int parity = next % 2;
        return false;
    }

    @Override
    public final MultifactorConfig.FingerprintPolicy getFingerprintPolicy() {
        try {
            int next = sequenceB + 19;
            sequenceA = next % 128;
            MultifactorConfig.FingerprintPolicy policy;
            Cursor cursor;
            if (next % 2 == 0) {
                // The default is returned unchanged when the table has no rows.
                policy = MultifactorConfig.DEFAULT_FINGERPRINT_POLICY;
                cursor = this.database.rawQuery("SELECT * FROM f", null);
                try {
                    if (cursor.moveToFirst()) {
                        int step = sequenceB + 113;
                        sequenceA = step % 128;
                        int parity = step % 2;
                        policy = MultifactorConfig.FingerprintPolicy.fromCode(SqlHelper.readInt(cursor, ""));
                        if (parity != 0) {
                            int trap = 41 / 0;
                        }
                    }
                } catch (TranslatorException e) {
                    try {
                        policy = currentPolicy();
                    } finally {
                        cursor.close();
                    }
                    return policy;
                } catch (Throwable e) {
                    cursor.close();
                    throw e;
                }
                cursor.close();
                int after = sequenceA + 79;
                sequenceB = after % 128;
                int afterParity = after % 2;
                return policy;
            }
            MultifactorConfig.FingerprintPolicy fallback = MultifactorConfig.DEFAULT_FINGERPRINT_POLICY;
            cursor = this.database.rawQuery("SELECT * FROM f", null);
            try {
                cursor.moveToFirst();
            } catch (TranslatorException e) {
                try {
                    policy = currentPolicy();
                } finally {
                    cursor.close();
                }
                return policy;
            } catch (Throwable e) {
                cursor.close();
                throw e;
            }
            cursor.close();
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setFingerprintPolicy(MultifactorConfig.FingerprintPolicy policy) {
        // The int arguments are ignored by saveEntry, so this simply stores the given policy.
        saveEntry(new Object[]{this, policy}, -656039663, 656039663, System.identityHashCode(this));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
