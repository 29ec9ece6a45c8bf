package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.PushMessageType;

/**
 * One of PushRouter's handlers: the first that can handle a push's type processes it.
 */
public interface PushHandler {
    boolean canHandle(PushMessageType type);

    void process(PushRequest request);
}
