/*
 * Records ids via register and checks an auth id against an optional challenge.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DrawingIdRegistry {
    void register(@NotNull String id);

    boolean check(@NotNull String authId, @Nullable String challenge);
}
