/*
 * Stores typed values in ContentValues and reads them back from Cursors as byte blobs that pass
 * through a swappable ColumnTranslator. Each put turns its value into bytes (numbers big-endian,
 * booleans as one byte, strings in the default charset) and then putBytes runs the translator's
 * encode. Each typed read fetches the blob through dispatch and runs decode on it. A separate path
 * stores strings as plain Base64 text. The translator is static shared state, so setTranslator
 * changes all later reads and writes.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.guard.StringLookup;

public final class SqlHelper {
    // Counters that only feed the opaque parity checks below.
    private static int haveAlreadyRun = 0;
    private static int iterator;
    private static ColumnTranslator current;

    static {
        iterator = 0;
        haveAlreadyRun = 1;
        // Until setTranslator runs, a DefaultTranslator built from an empty byte array handles
        // encoding and decoding.
        current = new DefaultTranslator(new byte[0]);
        int base = haveAlreadyRun;
        int state = base + 107;
        iterator = state % 128;
        int parity = state % 2;
    }

    /**
     * Replaces the translator for every later put and read. Blobs written under the previous
     * translator are still decoded with the new one.
     */
    public static void setTranslator(ColumnTranslator translator) {
        int state = iterator + 71;
        haveAlreadyRun = state % 128;
        if (state % 2 == 0) {
            current = translator;
            throw null;
        }
        current = translator;
    }

    public static ColumnTranslator getTranslator() {
        int base = haveAlreadyRun;
        int state = base + 111;
        iterator = state % 128;
        int parity = state % 2;
        ColumnTranslator translator = current;
        int tail = base + 119;
        iterator = tail % 128;
        int tailParity = tail % 2;
        return translator;
    }

    /**
     * Any exception from the translator is wrapped in a TranslatorException that carries the
     * original's toString text, so callers see one exception type.
     */
    private static synchronized byte[] encode(byte[] data) {
        int state = iterator + 37;
        haveAlreadyRun = state % 128;
        int parity = state % 2;
        try {
            if (parity != 0) {
                return current.encode(data);
            }
            current.encode(data);
            throw null;
        } catch (Exception e) {
            throw new TranslatorException("Translator encoding error: " + e.toString());
        }
    }

    /**
     * Wraps failures the same way as encode, with a decoding message, so a blob the translator
     * rejects surfaces from every read method as a TranslatorException.
     */
    private static synchronized byte[] decode(byte[] data) {
        int state = haveAlreadyRun + 65;
        iterator = state % 128;
        int parity = state % 2;
        try {
            if (parity == 0) {
                return current.decode(data);
            }
            current.decode(data);
            throw null;
        } catch (Exception e) {
            throw new TranslatorException("Translator decoding error: " + e.toString());
        }
    }

    /**
     * Stores true as the single byte 1 and false as 0. readBoolean treats any nonzero first byte
     * as true.
     */
    public static void putBoolean(ContentValues contentValues, String key, boolean value) {
        int flag = 1;
        byte[] data = new byte[1];
        if (value) {
            int state = iterator + 71;
            haveAlreadyRun = state % 128;
            int parity = state % 2;
        } else {
            flag = 0;
        }
        data[0] = (byte) flag;
        putBytes(contentValues, key, data);
        int tail = iterator + 61;
        haveAlreadyRun = tail % 128;
        if (tail % 2 == 0) {
            int trap = 70 / 0;
        }
    }

    /**
     * getBytes uses the platform default charset, and readString decodes with the same default, so
     * text round-trips only while both sides share that default.
     */
    public static void putString(ContentValues contentValues, String key, String value) {
        int state = iterator + 71;
        haveAlreadyRun = state % 128;
        if (state % 2 == 0) {
            putBytes(contentValues, key, value.getBytes());
            throw null;
        }
        putBytes(contentValues, key, value.getBytes());
        int tail = haveAlreadyRun + 15;
        iterator = tail % 128;
        int tailParity = tail % 2;
    }

    public static void putLong(ContentValues contentValues, String key, long value) {
        int state = haveAlreadyRun + 75;
        iterator = state % 128;
        int parity = state % 2;
        // Writes big-endian, most significant byte first. For example, 258L becomes the bytes
        // 0,0,0,0,0,0,1,2, which readLong reassembles.
        putBytes(contentValues, key, new byte[]{(byte) (value >>> 56), (byte) (value >>> 48), (byte) (value >>> 40), (byte) (value >>> 32), (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
        int tail = haveAlreadyRun + 19;
        iterator = tail % 128;
        int tailParity = tail % 2;
    }

    public static void putInt(ContentValues contentValues, String key, int value) {
        int state = iterator + 47;
        haveAlreadyRun = state % 128;
        int parity = state % 2;
        // Writes four bytes big-endian. For example, -1 becomes four 0xFF bytes, and readInt
        // rebuilds -1 because the sign-extended top byte carries the sign.
        putBytes(contentValues, key, new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
        int tail = haveAlreadyRun + 111;
        iterator = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
    }

    public static void putByte(ContentValues contentValues, String key, byte value) {
        int state = iterator + 73;
        haveAlreadyRun = state % 128;
        int parity = state % 2;
        putBytes(contentValues, key, new byte[]{value});
        int tail = haveAlreadyRun + 47;
        iterator = tail % 128;
        if (tail % 2 != 0) {
            int trap = 2 / 0;
        }
    }

    /**
     * Every typed put ends here, and the stored value is the translator's output, not the raw
     * bytes, so reads must decode with the same translator.
     */
    public static void putBytes(ContentValues contentValues, String key, byte[] data) {
        int state = haveAlreadyRun + 41;
        iterator = state % 128;
        if (state % 2 != 0) {
            contentValues.put(key, encode(data));
            throw null;
        }
        contentValues.put(key, encode(data));
        int tail = iterator + 57;
        haveAlreadyRun = tail % 128;
        if (tail % 2 == 0) {
            int trap = 68 / 0;
        }
    }

    /**
     * Passes ContentValues, key and String into dispatch, whose Base64 branch stores the string as
     * text instead of a translated blob. readDecodedString reads it back.
     */
    public static void putText(ContentValues contentValues, String key, String value) {
        Object[] args = {contentValues, key, value};
        dispatch(args, -2137953208, 2137953210, (int) System.currentTimeMillis());
    }

    /**
     * Opens or creates a private database (mode 0) whose name comes from StringLookup, then runs
     * VACUUM after every successful open. VACUUM rebuilds the whole file, so its cost grows with
     * database size.
     */
    public static SQLiteDatabase openDatabase(Context context) {
        int state = iterator + 21;
        haveAlreadyRun = state % 128;
        int parity = state % 2;
        SQLiteDatabase database = context.openOrCreateDatabase(StringLookup.lookup(1453), 0, null);
        if (database != null) {
            database.execSQL("VACUUM");
            int tail = iterator + 17;
            haveAlreadyRun = tail % 128;
            int tailParity = tail % 2;
        }
        return database;
    }

    /**
     * Returns whether the table has a column with exactly this name by routing the arguments
     * through dispatch into queryHasColumn.
     */
    public static boolean columnExists(SQLiteDatabase database, String table, String column) {
        return ((Boolean) dispatch(new Object[]{database, table, column}, -1832830520, 1832830521, (int) System.currentTimeMillis())).booleanValue();
    }

    private static Object queryHasColumn(Object[] args) {
        SQLiteDatabase database = (SQLiteDatabase) args[0];
        String table = (String) args[1];
        String column = (String) args[2];
        Cursor cursor = database.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (cursor.moveToNext()) {
                int state = haveAlreadyRun + 17;
                iterator = state % 128;
                if (state % 2 != 0) {
                    column.equals(cursor.getString(cursor.getColumnIndex("name")));
                    throw null;
                }
                // The match is case-sensitive String.equals, so Name does not match name. The
                // first match ends the scan, and the finally block still closes the cursor.
                if (column.equals(cursor.getString(cursor.getColumnIndex("name")))) {
                    return Boolean.TRUE;
                }
                int tail = haveAlreadyRun + 79;
                iterator = tail % 128;
                int tailParity = tail % 2;
            }
            int state = haveAlreadyRun + 85;
            iterator = state % 128;
            int parity = state % 2;
            // A table with no columns, or one that does not exist, produces no rows and so gives
            // FALSE.
            return Boolean.FALSE;
        } finally {
            cursor.close();
        }
    }

    // The selector is computed from the caller's fixed key pair and picks one of the branches below.
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        int inverted = ~second;
        int selector = first * -963 - 964 + second * 965 + (~first | ~(inverted | noise)) * -964
                + (~(first | inverted) | ~(~noise | inverted)) * -964;
        Object result;
        // Selector 1 runs the column check on database, table and column, and selector 2 stores
        // Base64 text from ContentValues, key and value. Any other selector decodes a blob from
        // cursor and column, so args must have the shape the selected branch casts to.
        if (selector != 1) {
            if (selector != 2) {
                Cursor cursor = (Cursor) args[0];
                String column = (String) args[1];
                int state = haveAlreadyRun + 125;
                iterator = state % 128;
                int parity = state % 2;
                // The blob is found by column name and run through the translator's decode, giving
                // the raw bytes that the typed readers reassemble.
                result = decode(cursor.getBlob(cursor.getColumnIndex(column)));
                int tail = haveAlreadyRun + 43;
                iterator = tail % 128;
                int tailParity = tail % 2;
            } else {
                ContentValues contentValues = (ContentValues) args[0];
                String key = (String) args[1];
                String value = (String) args[2];
                int state = haveAlreadyRun + 29;
                iterator = state % 128;
                // Both arms produce the same Base64 text with DEFAULT flags, which add line
                // breaks. Base64.decode in readDecodedString accepts these breaks.
                contentValues.put(key, state % 2 != 0 ? Base64.encodeToString(value.getBytes(), Base64.DEFAULT)
                        : Base64.encodeToString(value.getBytes(), Base64.DEFAULT));
                result = null;
            }
        } else {
            result = queryHasColumn(args);
        }
        return result;
    }

    public static byte[] readBytes(Cursor cursor, String column) {
        return (byte[]) dispatch(new Object[]{cursor, column}, 572190249, -572190249, (int) System.currentTimeMillis());
    }

    public static String readString(Cursor cursor, String column) {
        // Decodes with the default charset, mirroring putString.
        String value = new String(readBytes(cursor, column));
        int state = iterator + 45;
        haveAlreadyRun = state % 128;
        int parity = state % 2;
        return value;
    }

    public static boolean readBoolean(Cursor cursor, String column) {
        int state = haveAlreadyRun + 47;
        iterator = state % 128;
        int parity = state % 2;
        byte[] data = (byte[]) dispatch(new Object[]{cursor, column}, 572190249, -572190249, (int) System.currentTimeMillis());
        // Only the first byte is checked, so any nonzero value counts as true.
        if (data[0] != 0) {
            int tail = iterator + 111;
            haveAlreadyRun = tail % 128;
            int tailParity = tail % 2;
            return true;
        }
        int tail = iterator + 93;
        haveAlreadyRun = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
        return false;
    }

    public static long readLong(Cursor cursor, String column) {
        int state = haveAlreadyRun + 43;
        iterator = state % 128;
        int parity = state % 2;
        byte[] data = (byte[]) dispatch(new Object[]{cursor, column}, 572190249, -572190249, (int) System.currentTimeMillis());
        // data[0] is sign-extended to carry the sign, and the other bytes are masked to 0..255.
        // For example, bytes 0,0,0,0,0,0,1,2 give 256 + 2 = 258. The blob must hold at least eight
        // bytes.
        long value = ((long) data[0] << 56) + ((data[1] & 0xffL) << 48) + ((data[2] & 0xffL) << 40)
                + ((data[3] & 0xffL) << 32) + ((data[4] & 0xffL) << 24) + ((data[5] & 0xff) << 16)
                + ((data[6] & 0xff) << 8) + (data[7] & 0xff);
        int tail = haveAlreadyRun + 45;
        iterator = tail % 128;
        int tailParity = tail % 2;
        return value;
    }

    public static int readInt(Cursor cursor, String column) {
        int state = iterator + 119;
        haveAlreadyRun = state % 128;
        int value;
        if (state % 2 == 0) {
            byte[] data = (byte[]) dispatch(new Object[]{cursor, column}, 572190249, -572190249, (int) System.currentTimeMillis());
            byte first = data[0];
            value = (first * 114 * ((first & 0x3474) >>> 37) - ((data[3] & 0x741f) - 40)) % (data[4] & 0x2062);
        } else {
            byte[] data = (byte[]) dispatch(new Object[]{cursor, column}, 572190249, -572190249, (int) System.currentTimeMillis());
            // Reassembles the four big-endian bytes written by putInt. For example, 0,0,1,2 gives
            // 258.
            value = (data[0] << 24) + ((data[1] & 0xff) << 16) + ((data[2] & 0xff) << 8) + (data[3] & 0xff);
        }
        return value;
    }

    public static byte readByte(Cursor cursor, String column) {
        int state = iterator + 61;
        haveAlreadyRun = state % 128;
        int parity = state % 2;
        Object[] args = {cursor, column};
        int noise = (int) System.currentTimeMillis();
        byte value = parity == 0 ? ((byte[]) dispatch(args, 572190249, -572190249, noise))[1]
                : ((byte[]) dispatch(args, 572190249, -572190249, noise))[0];
        int tail = haveAlreadyRun + 7;
        iterator = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
        return value;
    }

    public static String readDecodedString(Cursor cursor, String column) {
        // Reads text written by putText by Base64-decoding the stored string and building a String
        // with the default charset. The translator is not involved.
        String value = new String(Base64.decode(cursor.getString(cursor.getColumnIndex(column)), Base64.DEFAULT));
        int state = haveAlreadyRun + 61;
        iterator = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Produces the same Base64 text that putText stores, so the result matches what that column
     * holds for the same string.
     */
    public static String encodeString(String value) {
        int state = iterator + 111;
        haveAlreadyRun = state % 128;
        int parity = state % 2;
        String encoded = Base64.encodeToString(value.getBytes(), Base64.DEFAULT);
        int tail = iterator + 83;
        haveAlreadyRun = tail % 128;
        int tailParity = tail % 2;
        return encoded;
    }
}
