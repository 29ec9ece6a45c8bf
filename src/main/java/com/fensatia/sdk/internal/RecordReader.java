package com.fensatia.sdk.internal;

import java.io.IOException;

import app.guard.StringLookup;

public final class RecordReader implements RecordIterator {
    BlobTable recordStore;
    ByteTransform transform;
    BlobIdIterator recEnum;
    int index;

    public RecordReader(BlobTable recordstore, ByteTransform transform) throws DatabaseClosedException {
        if (recordstore == null) {
            throw new DatabaseClosedException();
        } else {
            this.recordStore = recordstore;
            this.transform = transform;
            this.recEnum = recordstore.snapshot();
            this.index = 0;
        }
    }

    @Override
    public final RecordEntry next(DecodableRecord copy) throws InvalidRecordException, DatabaseClosedException, StorageException {
        int id = this.recEnum.next();
        try {
            byte[] btmp = this.recordStore.read(id);
            if (this.transform != null) {
                try {
                    btmp = this.transform.decrypt(btmp);
                } catch (Exception e) {
                    throw new StorageException(e.getMessage());
                }
            }

            RecordDecoder.decode(copy, btmp);
        } catch (IOException e) {
            // a record that cannot be read or decoded is reported to the caller
            throw new StorageException(e.getMessage());
        }

        RecordEntry val = new RecordEntry(id, copy);
        ++this.index;
        return val;
    }

    @Override
    public final String toString() {
        StringBuffer sb = new StringBuffer(StringLookup.get(4244));
        sb.append(this.index);
        sb.append(", recordStore=").append(this.recordStore);
        sb.append(", recEnum=").append(this.recEnum);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final boolean hasNext() {
        return this.recEnum.hasNext();
    }
}
