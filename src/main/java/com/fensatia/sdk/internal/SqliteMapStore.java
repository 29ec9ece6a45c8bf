/*
 * Keeps, for each string key, a string value and a map of string sets in table c. Column b holds
 * the key, c the value and d the map as JSON. Reads and deletes match the key in its encodeString
 * form. migrate sets SqlHelper's translator before reading and again before writing, so getValue,
 * getMap and put all depend on that shared setting.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class SqliteMapStore implements MapStore, MigratableStore {
    private final SQLiteDatabase database;

    public SqliteMapStore(SQLiteDatabase database) {
        this.database = database;
        // The schema statement comes from the lookup and runs every time a store is constructed.
        String sql = StringLookup.lookup(1984);
        database.execSQL(sql);
    }

    @Override
    public final Map<String, Set<String>> getMap(String id) {
        Map emptyMap = new HashMap();
        // Only the first matching row is read. With no row the result is an empty map.
        Cursor cursor = this.database.rawQuery("SELECT * FROM c WHERE b = ?", new String[]{SqlHelper.encodeString(id)});

        Map map;
        try {
            if (cursor.moveToFirst()) {
                String jsonStr = SqlHelper.readString(cursor, "d");
                // JSON that fails to parse gives an empty map, not an exception.
                map = parseMap(jsonStr);
                return map;
            }

            map = emptyMap;
        } finally {
            cursor.close();
        }

        return map;
    }

    @Override
    public final String getValue(String key) {
        // A key with no row gives the empty string.
        String val = "";
        Cursor cursor = this.database.rawQuery("SELECT * FROM c WHERE b = ?", new String[]{SqlHelper.encodeString(key)});

        String result;
        try {
            if (cursor.moveToFirst()) {
                val = SqlHelper.readString(cursor, "c");
                result = val;
                return result;
            }

            result = val;
        } finally {
            cursor.close();
        }

        return result;
    }

    @Override
    public final void put(String id, String value, Map<String, Set<String>> extra) {
        // A null map means nothing is written, not even the value.
        if (extra != null) {
            String str = toJson(extra);
            ContentValues cv = new ContentValues();
            SqlHelper.dispatch(new Object[]{cv, "b", id}, -2137953208, 2137953210, (int)System.currentTimeMillis());
            SqlHelper.putString(cv, "c", value);
            SqlHelper.putString(cv, "d", str);
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that breaks a
            // uniqueness constraint is replaced.
            this.database.insertWithOnConflict("c", null, cv, 5);
        }
    }

    @Override
    public final void migrate(ColumnTranslator readTranslator, ColumnTranslator writeTranslator, List<String> keys) {
        // Read every entry under the first setting, then write it back under the second.
        SqlHelper.setTranslator(readTranslator);
        // Every read finishes before the translator changes, so each entry is read under the same
        // setting.
        Map entries = new HashMap();
        Iterator keyIterator = keys.iterator();

        while(keyIterator.hasNext()) {
            String keyObj = (String)keyIterator.next();
            StoredMapEntry model = new StoredMapEntry();
            model.value = this.getValue(keyObj);
            model.map = this.getMap(keyObj);
            entries.put(keyObj, model);
        }

        SqlHelper.setTranslator(writeTranslator);
        Iterator entryIterator = entries.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)entryIterator.next();
            StoredMapEntry model = (StoredMapEntry)entry.getValue();
            // getMap never returns null, so every listed key is written back, even one with no
            // stored row; it then gets an empty value and an empty map.
            this.put((String)entry.getKey(), model.value, model.map);
        }

    }

    @Override
    public final void remove(String id) {
        String[] selectionArgs = new String[]{SqlHelper.encodeString(id)};
        // Removes every row whose key matches in encoded form.
        this.database.delete("c", "b = ?", selectionArgs);
    }

    /**
     * Turns each key into a JSON array of its strings, such as a key a with set {x, y} becoming
     * {"a":["x","y"]}. Array order follows set iteration. A JSONException gives the empty string.
     */
    private static String toJson(Map<String, Set<String>> map) {
        try {
            JSONObject json = new JSONObject();
            Iterator keyIterator = map.keySet().iterator();

            while(keyIterator.hasNext()) {
                String key = (String)keyIterator.next();
                JSONArray jsonArr = new JSONArray();
                Iterator valueIterator = ((Set)map.get(key)).iterator();

                while(valueIterator.hasNext()) {
                    String str = (String)valueIterator.next();
                    jsonArr.put(str);
                }

                json.put(key, jsonArr);
            }

            String str = json.toString();
            return str;
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Reverses toJson. Any JSONException, including a value that is not an array, throws away
     * everything parsed so far and returns an empty map.
     */
    private static Map<String, Set<String>> parseMap(String json) {
        Map map = new HashMap();

        try {
            JSONObject obj = new JSONObject(json);
            Iterator keys = obj.keys();

            while(keys.hasNext()) {
                String key = (String)keys.next();
                JSONArray jsonArr = obj.getJSONArray(key);
                Set set = toSet(jsonArr);
                map.put(key, set);
            }
        } catch (JSONException e) {
            map = new HashMap();
        }

        return (Map)map;
    }

    private static Set<String> toSet(JSONArray jsonArr) {
        int length = jsonArr.length();
        // A HashSet drops repeats, so ["x","x"] becomes a set of one element.
        Set set = new HashSet(length);

        for(int i = 0; i < length; ++i) {
            try {
                set.add(jsonArr.getString(i));
            } catch (JSONException e) {
                // Entries that are not strings are skipped.
            }
        }

        return (Set)set;
    }
}
