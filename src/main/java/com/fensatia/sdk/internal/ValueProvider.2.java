/*
 * Supplies a value string that the annotation marks as never null.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface ValueProvider {
    @NotNull
    String getValue();
}
