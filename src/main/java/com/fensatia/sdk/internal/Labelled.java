package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface Labelled {
    /**
     * Implementations must never return null.
     */
    @NotNull
    String getLabel();
}
