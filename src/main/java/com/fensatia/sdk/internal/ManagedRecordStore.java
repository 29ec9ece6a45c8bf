/*
 * Persists StoredRecord objects in a named record store. Each record's externalizable content is
 * encoded by RecordEncoder, encrypted by blobCipher when one is set, and then inserted or updated
 * by id. writeRecords rebuilds the whole store and opens recordStore. writeRecord, deleteRecord
 * and hasNewRecords throw StoreNotOpenException while recordStore is null. The store name is the
 * configured prefix, or a default when the prefix is null, followed by the configured name.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

import app.guard.L;

public final class ManagedRecordStore {
    public final RecordStoreManager storeManager;
    public final String databaseName;
    public BlobTable recordStore = null;
    public ByteTransform blobCipher = null;

    // Replaces the store's contents with the given records.
    public final void writeRecords(StoredRecord[] records) throws IOException, StoreNotFoundException, RecordWriteException, InvalidRecordIdException, StorageException {
        try {
            // Deleting first removes every record not passed in, and a missing store makes
            // deleteStore throw before anything is opened.
            this.deleteStore();
            this.recordStore = this.storeManager.openRecordStore(this.databaseName);
            for (int i = 0; i < records.length; i++) {
                StoredRecord storedRecord = records[i];
                // A null entry stops the loop after the earlier records were written, so the store
                // keeps only those.
                if (storedRecord == null) {
                    throw new NullPointerException("Please initialize record with record Id and exteranalizable instance before writing.");
                }
                // Forcing -1 makes writeRecord insert each record under a fresh id from nextId,
                // overwriting whatever id the caller set.
                storedRecord.setRecordId(-1);
                this.writeRecord(storedRecord);
            }
        } catch (Throwable throwable) {
            try {
                if (this.recordStore == null) throw new StoreNotOpenException();
                this.recordStore.release();
            } catch (StorageException closeException) {
                // closing errors are ignored so that the original failure is rethrown
            }
            throw throwable;
        }
        try {
            if (this.recordStore == null) throw new StoreNotOpenException();
            this.recordStore.release();
            return;
        } catch (StorageException closeException) {
            return;
        }
    }

    public final void writeRecord(StoredRecord storedRecord) throws IOException, StoreNotOpenException, RecordWriteException, InvalidRecordIdException, StorageException {
        if (this.recordStore == null) {
            throw new StoreNotOpenException();
        }
        if (storedRecord == null) {
            throw new NullPointerException("Please initialize record with record Id and exteranalizable instance before writing.");
        }
        if (storedRecord.getExternalizable() == null) {
            throw new NullPointerException("Please initialize exteranalizable instance to write from.");
        }
        // An id below zero means a new record, while zero and above update the existing record
        // with that id.
        int n = storedRecord.getRecordId();
        if (n < 0) {
            // The id is assigned before encoding, so if encoding, encryption or the insert fails,
            // the record still holds the new id.
            storedRecord.setRecordId(this.recordStore.nextId());
            byte[] byArray = RecordEncoder.encode(storedRecord.getExternalizable());
            // Cipher failures become StorageException carrying only the message, without the
            // cause.
            if (this.blobCipher != null) {
                try {
                    byArray = this.blobCipher.encrypt(byArray);
                } catch (Exception exception) {
                    throw new StorageException(exception.getMessage());
                }
            }
            this.recordStore.insert(byArray, byArray.length);
            return;
        }
        byte[] byArray = RecordEncoder.encode(storedRecord.getExternalizable());
        if (this.blobCipher != null) {
            try {
                byArray = this.blobCipher.encrypt(byArray);
            } catch (Exception exception) {
                throw new StorageException(exception.getMessage());
            }
        }
        this.recordStore.update(n, byArray, byArray.length);
    }

    public ManagedRecordStore(RecordStoreConfig config) {
        this.storeManager = config.storeManager;
        StringBuffer stringBuffer = new StringBuffer();
        String string = config.namePrefix;
        // For example, prefix "app_" and name "cache" give "app_cache"; a null name appends the
        // text "null".
        this.databaseName = stringBuffer.append(string == null ? L.a(258) : string).append(config.name).toString();
        this.blobCipher = config.blobCipher;
    }

    public final void deleteRecord(StoredRecord storedRecord) throws InvalidRecordIdException, StoreNotOpenException, StorageException {
        if (this.recordStore == null) {
            throw new StoreNotOpenException();
        }
        if (storedRecord == null) {
            throw new NullPointerException("Please initialize record with record Id and exteranalizable instance before writing.");
        }
        // Uses the record's current id as it stands; nothing is encoded or encrypted.
        this.recordStore.delete(storedRecord.getRecordId());
    }

    public final String toString() {
        return new StringBuffer("ManagedRecordStore{databasename=").append(this.databaseName).append(", recordStore=").append(this.recordStore).append('}').toString();
    }

    public final void deleteStore() throws StoreNotFoundException, StorageException {
        try {
            this.storeManager.deleteRecordStore(this.databaseName);
        } catch (StoreNotFoundException notFoundException) {
            throw notFoundException;
        } catch (StorageException storeException) {
            throw new StorageException(new StringBuffer("Please close recordstore before attempting to delete it. ").append(storeException.getMessage()).toString());
        }
    }

    public final boolean hasNewRecords(RecordIterator enumeration) throws StoreNotOpenException {
        if (enumeration == null) {
            throw new NullPointerException("Please initialize simple record enumeration.");
        }
        // The checks run in order: null, wrong type, enumeration not yet exhausted, store not
        // open.
        if (!(enumeration instanceof RecordReader)) {
            throw new ClassCastException("Expected instance of simple record enumerator.");
        }
        if (enumeration.hasNext()) {
            throw new RuntimeException("Simple record enumeration still has more records.");
        }
        if (this.recordStore == null) {
            throw new StoreNotOpenException();
        }
        // True when the store now holds more records than the reader's index, for example a count
        // of 5 with an index of 3.
        return this.recordStore.count() > ((RecordReader) enumeration).index;
    }
}
