/*
 * Predicate that decides whether a given non-null TouchTarget is accepted.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface Filter {
    boolean accept(@NotNull TouchTarget target);
}
