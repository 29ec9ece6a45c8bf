/*
 * Read-only view of a named value and its region; every getter returns non-null.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface TouchInfo {
    @NotNull String getName();

    @NotNull String getValue();

    @NotNull
    Region getRegion();
}
