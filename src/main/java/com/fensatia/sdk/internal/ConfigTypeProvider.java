package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.config.PushConfigType;

import org.jetbrains.annotations.NotNull;

public interface ConfigTypeProvider {
    @NotNull
    PushConfigType getConfigType();
}
