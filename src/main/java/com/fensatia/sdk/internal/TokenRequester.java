/*
 * Declares a request taking two non-null strings that reports back through a TokenCallback.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface TokenRequester {
   void request(@NotNull String first, @NotNull String second, @NotNull TokenCallback callback);
}
