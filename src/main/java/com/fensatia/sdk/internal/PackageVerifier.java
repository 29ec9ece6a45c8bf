/*
 * Decides whether a given non-null package name is permitted.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface PackageVerifier {
   boolean isAllowed(@NotNull String packageName);
}
