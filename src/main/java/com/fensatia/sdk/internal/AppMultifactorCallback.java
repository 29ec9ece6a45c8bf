/*
 * Builds the forward_sync challenge request from forward-sync data.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class AppMultifactorCallback extends ChallengeHandler {
    /**
     * Puts forwardSyncData.value under a looked-up key and wraps it with
     * ChallengeClient.sendChallenge. It returns a two-element Vector holding the integer 16384 and
     * then the body as a JSON string. A JSONException is rethrown as a ChallengeException.
     */
    public static Vector buildForwardSync(RequestDescriptor receivingChallenge,
                                          ForwardSyncData forwardSyncData) {
        try {
            JSONObject append = new JSONObject();

            append.put(StringLookup.lookup(494), forwardSyncData.value);

            JSONObject body = ChallengeClient.sendChallenge(
                    "forward_sync",
                    receivingChallenge.toString(),
                    "forward_sync",
                    append);

            Vector request = new Vector();
            request.addElement(16384);
            request.addElement(body.toString());
            return request;
        } catch (JSONException e) {
            throw new ChallengeException(e.toString());
        }
    }
}
