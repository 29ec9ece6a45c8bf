/*
 * Builds the auth_event request by putting the listener's valueOf, authId and event into a data
 * object, which ProtocolJson.buildRequest wraps under version "1". It returns a two-element
 * Vector: the integer 13568, then the JSON text.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class AuthEventBuilder extends TransaktSDKCallback {
    public static Vector buildAuthEventRequest(AuthEvent listener) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringLookup.get(817), listener.valueOf);
            json.put("auth_id", listener.authId);
            json.put("event", listener.event);
            JSONObject challenge = ProtocolJson.buildRequest("auth_event", "1", "data", json);
            Vector vector = new Vector();
            vector.addElement(13568);
            vector.addElement(challenge.toString());
            return vector;
        } catch (JSONException e) {
            // The cause is not chained; only e.toString() survives as the message.
            throw new RuntimeException(e.toString());
        }
    }
}
