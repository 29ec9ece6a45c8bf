/*
 * Predicate that decides, for one non-null TransitionGroup.Item, whether to accept it.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface ScaleFilter {
    boolean accept(@NotNull TransitionGroup.Item item);
}
