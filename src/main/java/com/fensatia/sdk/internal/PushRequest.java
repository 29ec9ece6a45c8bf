package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.PushMessage;
import com.fensatia.sdk.push.PushMessageServiceCallback;

/**
 * A push handed to a PushHandler, with the callback that hears how it went.
 */
public final class PushRequest {
    final PushMessage message;
    final PushMessageServiceCallback callback;

    public PushRequest(PushMessage message, PushMessageServiceCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    public PushMessage message() {
        return message;
    }

    public PushMessageServiceCallback callback() {
        return callback;
    }
}
