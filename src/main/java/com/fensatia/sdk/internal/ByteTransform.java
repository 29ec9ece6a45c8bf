package com.fensatia.sdk.internal;

/**
 * A reversible transform of stored bytes: decrypt undoes what encrypt did.
 */
public interface ByteTransform {
    byte[] encrypt(byte[] data) throws Exception;

    byte[] decrypt(byte[] data) throws Exception;
}
