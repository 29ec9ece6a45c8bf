package com.fensatia.sdk.internal;

/**
 * A record with the id it has in its store; -1 until it is stored.
 */
public final class StoredRecord {
    private int recordId;
    private final DecodableRecord externalizable;

    public StoredRecord(int recordId, DecodableRecord externalizable) {
        this.recordId = recordId;
        this.externalizable = externalizable;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public DecodableRecord getExternalizable() {
        return externalizable;
    }
}
