/*
 * Declares storage of byte contents under a name, with write, read and delete.
 */
package com.fensatia.sdk.internal;

public interface FileStore {
    void delete(String name);
    void write(byte[] contents, String name);
    byte[] read(String name);
}
