package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.push.PushMessageServiceCallback;
import com.fensatia.sdk.push.PushMessageType;

import java.util.Map;

/**
 * Fetches what a push announces: an auth by its uuid, or a forward sync of user notifications.
 */
public final class PushMessageDispatcher {

    private final TransaktCore core;

    public PushMessageDispatcher(TransaktCore core) {
        this.core = core;
    }

    /** The handler of pushes of the given type. */
    PushHandler handlerFor(PushMessageType type) {
        return new PushHandler() {
            @Override
            public boolean canHandle(PushMessageType event) {
                return event == type;
            }

            @Override
            public void process(PushRequest request) {
                dispatch(type, request.message.getData(), request.callback);
            }
        };
    }

    void dispatch(PushMessageType type, Map<String, String> data, PushMessageServiceCallback callback) {
        core.onWorker(() -> fetch(type, data, callback));
    }

    private void fetch(PushMessageType type, Map<String, String> data, PushMessageServiceCallback callback) {
        switch (type) {
            case AUTH:
                core.fetchAuth(data.get("uuid"), callback);
                break;
            case FENSATIA:
            case USER_NOTIFICATION:
                core.syncNotifications(type, callback);
                break;
            default:
                core.onMain(() -> callback.onError(Error.UNRECOGNIZED_PUSH_MESSAGE));
                break;
        }
    }
}
