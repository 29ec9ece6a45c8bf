package com.fensatia.sdk.internal;

/** No entry under the asked id. */
public final class EntryNotFoundException extends StorageException {
}
