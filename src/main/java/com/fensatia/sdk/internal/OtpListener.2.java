package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OtpListener {
    /**
     * Accepts null. values below requires a non-null PushConfigType.
     */
    int getChallenge(@Nullable Object value);

    int values(@NotNull PushConfigType pushConfigType);
}
