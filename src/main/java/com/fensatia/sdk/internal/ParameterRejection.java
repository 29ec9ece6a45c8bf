/*
 * A Responder that always rejects. respond ignores the time taken and reports code 101, formatted
 * with the auth id, to the listener along with an empty map.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;

public final class ParameterRejection implements Responder {

    private final String authId;

    public ParameterRejection(String authId) {
        this.authId = authId;
    }

    @Override
    public void respond(long timeTaken, Responder.RejectListener rejectListener) {
        ErrorInfo error = RejectReason.toQueryError(RejectReason.QueryReason.CODE_101, authId);
        rejectListener.onReject(authId, new HashMap<>(), error);
    }

}
