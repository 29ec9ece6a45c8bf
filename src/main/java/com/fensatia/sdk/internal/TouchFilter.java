/*
 * Declares checks that accept Touchables or a selector string, and that tell whether a
 * verification string is blocked.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface TouchFilter {
    boolean accepts(@NotNull Touchables touchables);
    boolean accepts(@NotNull String selector);
    boolean isBlocked(@NotNull String verification);
}
