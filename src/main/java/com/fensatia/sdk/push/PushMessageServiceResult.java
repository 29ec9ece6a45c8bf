package com.fensatia.sdk.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensatia.sdk.Service;

/**
 * Represents a successfully handled Fensatia push message.
 */
public interface PushMessageServiceResult {

    /**
     * @return The message type.
     */
    @NonNull
    PushMessageType getType();

    /**
     * @return The affected service.
     */
    @Nullable
    Service getService();

}
