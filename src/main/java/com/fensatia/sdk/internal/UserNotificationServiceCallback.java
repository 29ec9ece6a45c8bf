/*
 * Handles an incoming message string: stores a challenge derived from it, reads one named string
 * field from its JSON body, then looks that value up in the session and runs a prepared
 * ServiceCall through the entry's invoker.
 */
package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class UserNotificationServiceCallback {

    private final Session session;

    // Counters that only steer opaque branches
    private static int flowCounter = 1;
    private static int flowParity = 0;
    /**
     * Set by onMessage before handle runs, because handle passes it into the ServiceCall.
     */
    private Challenge challenge;

    public UserNotificationServiceCallback(Session session) {
        this.session = session;
    }

    private void handle(String value) {
        final Invoker invoker = session.lookup(value).getInvoker();

        SessionHandler sessionHandler = new SessionHandler(session);

        ServiceCall serviceCall = new ServiceCall(challenge, sessionHandler, value);
        serviceCall.prepare();

        invoker.invoke(new Invoker.Callback(serviceCall));
        int i = flowParity + 59;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    private static String parseField(String body) throws JSONException {
        // Throws JSONException when body is not a JSON object or lacks the field.
        String value = new JSONObject(body).getString(StringLookup.get(697));
        int i = flowCounter + 117;
        flowParity = i % 128;
        int i2 = i % 2;
        return value;
    }

    public final void onMessage(String userInfo) {
        int i = flowParity + 59;
        flowCounter = i % 128;
        int i1 = i % 2;
        challenge = AttestationService.getChallenge(userInfo);
        try {
            handle(parseField(userInfo));
        } catch (JSONException ex) {
            // Only the exception's text is carried over; the original is not attached as the
            // cause.
            throw new RuntimeException(ex.toString());
        }
        int i2 = flowCounter + 117;
        flowParity = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 84 / 0;
        }
    }
}
