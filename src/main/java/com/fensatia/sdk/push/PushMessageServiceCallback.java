package com.fensatia.sdk.push;

import androidx.annotation.NonNull;

public interface PushMessageServiceCallback {

    /**
     * Called when a push message has been successfully handled.
     *
     * @param result Result wrapper ({@link PushMessageType} + {@link com.fensatia.sdk.Service}).
     */
    void onSuccess(@NonNull final PushMessageServiceResult result);

    /**
     * Called when an error occurred handling a push message.
     *
     * @param error Error encountered by the handler.
     */
    void onError(@NonNull final com.fensatia.sdk.Error error);

}
