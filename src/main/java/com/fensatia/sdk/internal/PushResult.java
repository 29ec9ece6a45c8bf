package com.fensatia.sdk.internal;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.push.PushMessageServiceResult;
import com.fensatia.sdk.push.PushMessageType;

/**
 * What a handled push was and the service it was for (PushAuthHandler's onSuccess).
 */
public final class PushResult implements PushMessageServiceResult {
    private final PushMessageType type;
    private final Service service;

    public PushResult(PushMessageType type, Service service) {
        this.type = type;
        this.service = service;
    }

    @Override
    public PushMessageType getType() {
        return type;
    }

    @Override
    public Service getService() {
        return service;
    }
}
