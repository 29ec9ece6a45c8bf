/*
 * Handler that exposes a non-null top entry, decides through accept whether to take a coordinator,
 * and applies itself to a context.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface TransitionHandler {

    @NotNull TopEntry getTop();

    boolean accept(@NotNull TransitionGroup.Coordinator coordinator);

    void apply(@NotNull TransitionGroup.Context context);
}
