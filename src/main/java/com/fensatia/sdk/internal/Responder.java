package com.fensatia.sdk.internal;

import java.util.Map;

public interface Responder {
    void respond(long timeTaken, RejectListener rejectListener);

    interface RejectListener {
        void onReject(String authId, Map<String, String> values, ErrorInfo error);
    }
}
