/*
 * Declares a source of a non-null list of UUIDs.
 */
package com.fensatia.sdk.internal;

import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public interface IdSource {
    @NotNull List<UUID> ids();
}
