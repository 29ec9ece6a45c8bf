package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.PushMessageType;

import java.util.Map;

/**
 * Tells a push payload's type by its keys.
 */
public final class PushPayloadDecoder {

    private final MessageClassifier classifier = new ProtocolDetector();

    public PushMessageType decode(Map<String, String> data) {
        return classifier.detect(data);
    }
}
