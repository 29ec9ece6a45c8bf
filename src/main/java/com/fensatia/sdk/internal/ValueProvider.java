/*
 * Declares a supplier of one non-null string value.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface ValueProvider {
    @NotNull String value();
}
