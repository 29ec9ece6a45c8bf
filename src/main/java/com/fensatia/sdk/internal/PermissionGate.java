/*
 * Reports whether a permission step is enabled and runs it with a non-null
 * PermissionFlow.Callback.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface PermissionGate {

    boolean isEnabled();

    void apply(@NotNull PermissionFlow.Callback callback);
}
