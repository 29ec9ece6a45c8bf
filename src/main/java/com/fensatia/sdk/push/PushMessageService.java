package com.fensatia.sdk.push;

import androidx.annotation.NonNull;

/**
 * handle returns void, so success or failure is reported only through the callback.
 */
public interface PushMessageService {

    /**
     * Handles an Fensatia push message (including management of
     * success and error callbacks).
     *
     * @param pushMessage Push message.
     * @param callback    Success/error callback.
     */
    void handle(@NonNull final PushMessage pushMessage,
                @NonNull final PushMessageServiceCallback callback);

}
