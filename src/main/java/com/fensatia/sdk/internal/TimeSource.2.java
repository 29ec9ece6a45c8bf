/*
 * Declares a clock that gives the current date and an expiry date for a ServiceInfo.
 */
package com.fensatia.sdk.internal;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public interface TimeSource {
    @NotNull
    Date now();

    @NotNull
    Date expiry(@NotNull ServiceInfo info);
}
