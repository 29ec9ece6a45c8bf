package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.config.PushConfigType;

public interface PushConfigSource {
    boolean isEnabled();

    String senderId();

    String token();

    PushConfigType pushConfigType();
}
