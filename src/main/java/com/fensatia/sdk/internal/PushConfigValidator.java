package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.config.PushConfig;
import com.fensatia.sdk.push.config.PushConfigType;

public final class PushConfigValidator {

    /** A Firebase config needs both a token and a sender id. */
    public boolean isValid(PushConfig config) {
        if (config.getPushConfigType() != PushConfigType.FIREBASE_CLOUD_MESSAGING) {
            return true;
        }
        return config.getToken() != null && !config.getToken().isEmpty()
                && config.getSenderId() != null && !config.getSenderId().isEmpty();
    }
}
