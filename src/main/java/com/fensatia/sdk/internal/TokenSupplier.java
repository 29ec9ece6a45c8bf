/*
 * Declares one method that returns a non-null string on demand.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface TokenSupplier {
   @NotNull
   String get();
}
