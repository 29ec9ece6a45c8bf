/*
 * Store access by name: open returns a Record, delete removes one.
 */
package com.fensatia.sdk.internal;

public interface Notify {
  Record open(String name)
      throws StorageException, LengthException, RecordException;
      
  void delete(String name)
      throws StorageException, RecordException;
}
