package com.fensatia.sdk.internal;

/** No store under the asked name. */
public final class StoreNotFoundException extends StorageException {
}
