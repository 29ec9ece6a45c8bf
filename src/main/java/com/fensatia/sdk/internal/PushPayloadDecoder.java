package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.PushMessageType;

import java.util.Map;

/**
 * Tells a push payload's type by its keys.
 */
public final class PushPayloadDecoder implements PushEventParser {

    private final MessageClassifier classifier = new ProtocolDetector();

    @Override
    public PushMessageType parse(Map<String, String> data) {
        return classifier.detect(data);
    }
}
