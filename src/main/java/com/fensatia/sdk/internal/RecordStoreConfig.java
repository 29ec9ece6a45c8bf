package com.fensatia.sdk.internal;

/**
 * Where a managed record store lives: its manager, name (after an optional prefix) and cipher.
 */
public final class RecordStoreConfig {
    public final RecordStoreManager storeManager;
    public final String namePrefix;
    public final String name;
    public final ByteTransform blobCipher;

    public RecordStoreConfig(RecordStoreManager storeManager, String namePrefix, String name, ByteTransform blobCipher) {
        this.storeManager = storeManager;
        this.namePrefix = namePrefix;
        this.name = name;
        this.blobCipher = blobCipher;
    }
}
