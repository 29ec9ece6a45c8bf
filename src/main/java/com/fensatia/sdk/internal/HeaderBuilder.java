/*
 * Declares one operation that builds a non-null string from a protected header, key material and
 * content.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface HeaderBuilder {
   @NotNull
   String build(@NotNull ProtectedHeader header, @NotNull KeyMaterial key, @NotNull String content);
}
