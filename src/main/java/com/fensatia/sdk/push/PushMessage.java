package com.fensatia.sdk.push;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * An object representing an Fensatia push message.
 */
public class PushMessage {

    @NonNull
    private final Map<String, String> values;

    public PushMessage(@NonNull final Map<String, String> values) {
        // Keeps the caller's map reference as is, so later changes to that map show through
        // getData.
        this.values = values;
    }

    /**
     * @return The push message data.
     */
    public Map<String, String> getData() {
        return values;
    }
}
