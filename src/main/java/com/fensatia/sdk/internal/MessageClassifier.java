package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.PushMessageType;

import java.util.Map;

public interface MessageClassifier {
    PushMessageType detect(Map<String, String> map);
}
