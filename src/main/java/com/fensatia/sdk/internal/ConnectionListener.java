/*
 * Turns a non-null string into a non-null AuthResponse through authenticate.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface ConnectionListener {
    @NotNull
    AuthResponse authenticate(@NotNull final String callback);
}
