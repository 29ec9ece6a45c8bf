/*
 * Keeps byte arrays in one SQLite table, one row per integer id, and tells registered observers
 * after each insert, update or delete. Writes store a copy of the first length bytes of the
 * caller's array. A snapshot reads the whole table into an id-to-blob map under the store's lock
 * and then hands out ids from that map. Adding an observer calls the listener's acquire. Removing
 * the last observer, or calling release, calls the listener's release. Notifications reach
 * observers in registration order while the store's lock is held.
 */
package com.fensatia.sdk.internal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.guard.StringLookup;

final class BlobStore extends BlobTable {
    /**
     * Gets acquire on every addObserver, and release once the observer set becomes empty or
     * release is called.
     */
    private final BlobDatabase.TableListener callback;
    final String tableName;
    final SQLiteDatabase database;
    /**
     * A copy-on-write set keeps observers in registration order, and observers that are equal are
     * kept only once.
     */
    private final Set<BlobTableObserver> observers = new CopyOnWriteArraySet<>();

    /**
     * Hands out the ids that were in the table when it was built. If it is registered as an
     * observer, its first notification unregisters it, because tracking stays false.
     */
    public final class BlobSnapshot implements BlobTableObserver, BlobIdIterator {
        private Iterator<Integer> iterator;
        private int previousId;
        /**
         * Starts at 0; next moves the old value into previousId before it advances.
         */
        private int currentId;
        private Map<Integer, Object> entries;
        private BlobFilter filter;
        private boolean nextCalled = false;
        // Never set, so change notifications only unsubscribe this snapshot.
        private boolean tracking = false;

        @SuppressLint("UseSparseArrays")
        private void loadCache() {
            // Locks the outer store, the same lock its notification loops and observer changes
            // take, so a load never runs in the middle of one of those.
            synchronized (BlobStore.this) {
                // A fresh map on each load, so entries from an earlier load are dropped.
                entries = new HashMap<>();
                // The query text is the looked-up string followed directly by the table name.
                // Try-with-resources closes the cursor on every path.
                try (Cursor cursor = database.rawQuery(StringLookup.lookup(824) + tableName, null)) {
                    // A null cursor leaves the map empty and returns before the iterator is reset.
                    if (cursor == null) {
                        return;
                    }

                    if (cursor.moveToFirst()) {
                        do {
                            // getColumnIndexOrThrow throws if the result has no id or data column.
                            int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                            byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow("data"));
                            // Reads the field once into a local; a null filter accepts every row.
                            BlobFilter filter = this.filter;
                            if (filter == null || filter.accepts()) {
                                entries.put(id, blob);
                            }
                        } while (cursor.moveToNext());
                    }
                }

                // Built after the map is filled, so ids come out in HashMap order, not row order.
                resetIterator();
            }
        }

        /**
         * Locks the snapshot itself, the same lock onInserted and onUpdated hold while they change
         * entries.
         */
        private synchronized void resetIterator() {
            iterator = entries.keySet().iterator();
            nextCalled = false;
        }

        public BlobSnapshot() {
            loadCache();
        }

        @Override
        public final void onInserted(BlobTable entry, int item) {
            if (!tracking) {
                entry.removeObserver(this);
                return;
            }

            byte[] blob;
            try {
                // If the read fails, the notification is dropped and entries stays unchanged.
                blob = entry.read(item);
            } catch (Exception e) {
                return;
            }

            if (filter.accepts()) {
                synchronized (this) {
                    entries.put(item, blob);
                }
            }
        }

        @Override
        public final void onUpdated(BlobTable entry, int item) {
            if (!tracking) {
                entry.removeObserver(this);
                return;
            }

            synchronized (this) {
                // An updated row is removed from the snapshot, not reloaded, so a later read sees
                // the new data.
                if (entries.containsKey(item)) {
                    entries.remove(item);
                }
            }
        }

        @Override
        public final void onDeleted(BlobTable entry, int item) {
            if (!tracking) {
                entry.removeObserver(this);
            }

            entries.remove(item);
        }

        @Override
        public final boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public final int next() throws EntryNotFoundException {
            previousId = currentId;
            nextCalled = true;
            // When the ids run out, Iterator.next throws NoSuchElementException.
            return currentId = iterator.next();
        }
    }

    public BlobStore(SQLiteDatabase database, String name, BlobDatabase.TableListener callback) {
        this.database = database;
        tableName = name;
        this.callback = callback;
        String prefix = StringLookup.lookup(3214);
        // Runs the looked-up prefix plus the table name with two columns: id as INTEGER PRIMARY
        // KEY and data as BLOB.
        database.execSQL(prefix + name + "(id INTEGER PRIMARY KEY, data BLOB)");
    }

    @Override
    public final BlobIdIterator snapshot() {
        // Each call re-reads the whole table.
        return new BlobSnapshot();
    }

    @Override
    public final void delete(int id) {
        // The id is placed directly in the where clause. Observers are notified whether or not a
        // row matched.
        this.database.delete(this.tableName, "id=" + String.valueOf(id), null);
        synchronized (this) {
            Iterator observerIterator = this.observers.iterator();

            while (observerIterator.hasNext()) {
                BlobTableObserver observer = (BlobTableObserver) observerIterator.next();
                observer.onDeleted(this, id);
            }
        }
    }

    @Override
    public final void update(int id, byte[] data, int length) throws StorageException {
        if (!this.database.isOpen()) {
            throw new DatabaseClosedException();
        } else {
            // Only the first length bytes are stored. For example, a 10-byte array with length 4
            // stores bytes 0 to 3, and a length above data.length makes arraycopy throw.
            byte[] dataCopy = new byte[length];
            System.arraycopy(data, 0, dataCopy, 0, length);
            ContentValues cv = new ContentValues();
            cv.put("data", dataCopy);

            try {
                // A database failure becomes a StorageException with no cause, and observers are
                // not told.
                this.database.update(this.tableName, cv, "id=" + String.valueOf(id), null);
            } catch (Exception e) {
                throw new StorageException();
            }

            synchronized (this) {
                Iterator observerIterator = this.observers.iterator();

                while (observerIterator.hasNext()) {
                    BlobTableObserver entry = (BlobTableObserver) observerIterator.next();
                    entry.onUpdated(this, id);
                }

            }
        }
    }

    @Override
    public final int insert(byte[] data, int length) throws StorageException {
        if (!this.database.isOpen()) {
            throw new DatabaseClosedException();
        } else {
            byte[] dataCopy = new byte[length];
            System.arraycopy(data, 0, dataCopy, 0, length);
            ContentValues cv = new ContentValues();
            cv.put("data", dataCopy);

            int id;
            try {
                // For an INTEGER PRIMARY KEY column the value returned is the new rowid, narrowed
                // to int. SQLiteDatabase.insert returns -1 when it reports failure without
                // throwing, and that value then goes to observers and back to the caller.
                id = (int) this.database.insert(this.tableName, null, cv);
            } catch (Exception e) {
                throw new StorageException();
            }

            synchronized (this) {
                Iterator observerIterator = this.observers.iterator();

                while (observerIterator.hasNext()) {
                    BlobTableObserver entry = (BlobTableObserver) observerIterator.next();
                    entry.onInserted(this, id);
                }

                // Returned only after every observer has handled onInserted.
                return id;
            }
        }
    }

    @Override
    public final byte[] read(int id) throws StorageException {
        if (!this.database.isOpen()) {
            throw new DatabaseClosedException();
        } else {
            // The data column is aliased RESULT, the name read below. No matching row gives
            // EntryNotFoundException.
            Cursor cursor = this.database.rawQuery("SELECT data RESULT FROM " + this.tableName + " WHERE id=" + id, null);
            if (cursor == null) {
                throw new EntryNotFoundException();
            } else {
                byte[] blob;
                try {
                    if (!cursor.moveToFirst()) {
                        throw new EntryNotFoundException();
                    }
                    blob = cursor.getBlob(cursor.getColumnIndexOrThrow("RESULT"));
                } finally {
                    cursor.close();
                }

                return blob;
            }
        }
    }

    @Override
    public final int nextId() throws StorageException {
        if (!this.database.isOpen()) {
            throw new DatabaseClosedException();
        } else {
            // Adds 1 to the largest rowid. For example, a table whose largest rowid is 41 returns
            // 42.
            Cursor cursor = this.database.rawQuery("SELECT MAX(ROWID) ROWID FROM " + this.tableName, null);
            if (cursor == null) {
                throw new StorageException();
            } else {
                long maxRowId;
                try {
                    cursor.moveToFirst();
                    maxRowId = cursor.getLong(cursor.getColumnIndexOrThrow("ROWID"));
                } finally {
                    cursor.close();
                }

                return (int) maxRowId + 1;
            }
        }
    }

    @Override
    public final int count() {
        // queryNumEntries returns a long, narrowed here to int.
        return (int) DatabaseUtils.queryNumEntries(this.database, this.tableName);
    }

    @Override
    public final void addObserver(BlobTableObserver entry) {
        // Called even when the observer is already present, because the set ignores the duplicate
        // but acquire still runs.
        this.callback.acquire(this);
        synchronized (this) {
            this.observers.add(entry);
        }
    }

    @Override
    public final void removeObserver(BlobTableObserver entry) {
        synchronized (this) {
            this.observers.remove(entry);
            // release happens only when this removal leaves no observers.
            if (this.observers.isEmpty()) {
                this.callback.release(this);
            }

        }
    }

    @Override
    public final String getTableName() {
        return this.tableName;
    }

    @Override
    public final void release() {
        synchronized (this) {
            // Releases even while observers are still registered.
            this.callback.release(this);
        }
    }
}
