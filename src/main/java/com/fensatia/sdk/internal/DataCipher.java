package com.fensatia.sdk.internal;

public interface DataCipher {
    byte[] encrypt(byte[] data) throws StorageException;

    byte[] decrypt(byte[] data) throws StorageException;
}
