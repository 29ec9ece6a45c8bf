/*
 * Holds a push token, sender ID and config type, all of which may be null; each setter returns a
 * PushConfig, so calls can be chained.
 */
package com.fensatia.sdk.push.config;

import androidx.annotation.Nullable;

public interface PushConfig {

    PushConfig setToken(@Nullable final String token);

    @Nullable
    String getToken();

    PushConfig setSenderId(@Nullable final String senderId);

    @Nullable
    String getSenderId();

    PushConfig setPushConfigType(@Nullable final PushConfigType pushConfigType);

    @Nullable
    PushConfigType getPushConfigType();

}
