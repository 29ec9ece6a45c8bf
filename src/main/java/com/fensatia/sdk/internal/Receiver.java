package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface Receiver {
    void accept(@NotNull Payload payload);
}
