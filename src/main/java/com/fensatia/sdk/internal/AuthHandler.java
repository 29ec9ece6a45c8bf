/*
 * Callback contract that receives a non-null Service together with its non-null Auth.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface AuthHandler {
    void handle(@NotNull com.fensatia.sdk.Service service, @NotNull com.fensatia.sdk.Auth auth);
}
