/*
 * Contract for turning an offline payload input into an output for a given Button; arguments and
 * result are non-null.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Button;

import org.jetbrains.annotations.NotNull;

public interface PayloadTransformer {
    @NotNull
    OfflinePayload.Output transform(@NotNull OfflinePayload.Input input, @NotNull Button button);
}
