/*
 * Callback contract that supplies the current connection, accepts a new one and reports readiness.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InitCallback {
    @Nullable
    Connection current();

    void accept(@NotNull Connection newDevice);

    boolean isReady();
}
