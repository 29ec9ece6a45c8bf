package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.PushMessageType;

import java.util.Map;

/**
 * Tells which kind of push a push's data announces (PushRouter).
 */
public interface PushEventParser {
    PushMessageType parse(Map<String, String> data);
}
