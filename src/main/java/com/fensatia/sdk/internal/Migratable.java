package com.fensatia.sdk.internal;

import java.util.List;

public interface Migratable {
    /** Re-seals the rows of the given services from one cipher to the other. */
    void migrate(DataCipher from, DataCipher to, List<String> serviceIds) throws StorageException;
}
