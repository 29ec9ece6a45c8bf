package com.fensatia.sdk.internal;

import com.fensatia.sdk.SecureData;
import com.fensatia.sdk.push.PushMessageService;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the push message service: a payload is classified on the caller's thread and what it
 * announces is fetched on the worker thread.
 */
public final class PushMessageServiceFactory {

    private final PushMessageDispatcher dispatcher;
    private final ConnectionManager connectionManager;
    private final SecureData secureData;
    private final PushPayloadDecoder decoder;
    private final EnrolmentStore enrolmentStore;

    public PushMessageServiceFactory(PushMessageDispatcher dispatcher, ConnectionManager connectionManager,
                                     SecureData secureData, PushPayloadDecoder decoder, EnrolmentStore enrolmentStore) {
        this.dispatcher = dispatcher;
        this.connectionManager = connectionManager;
        this.secureData = secureData;
        this.decoder = decoder;
        this.enrolmentStore = enrolmentStore;
    }

    public PushMessageService create() {
        List<PushHandler> handlers = new ArrayList<>();
        for (com.fensatia.sdk.push.PushMessageType type : com.fensatia.sdk.push.PushMessageType.values()) {
            handlers.add(type == com.fensatia.sdk.push.PushMessageType.UNRECOGNIZED ? new UnrecognizedMessageHandler() : dispatcher.handlerFor(type));
        }
        return new PushRouter(decoder, handlers);
    }
}
