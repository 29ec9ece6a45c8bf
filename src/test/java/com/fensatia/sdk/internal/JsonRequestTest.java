package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK's JSON requests: name, protocol version and payload, the reply status a request may carry, and the
 * receipt check of a reply.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonRequestTest {

    @Test
    public void authEventRequestCarriesAuthIdAndEventUnderData() throws Exception {
        setOtpListener event = new setOtpListener();
        event.getChallenge = "a1";
        event.values = "displayed";
        Vector request = AuthEventBuilder.AppMultifactor(event);

        assertEquals(13568, request.get(0));
        JSONObject json = new JSONObject((String) request.get(1));
        assertEquals("auth_event", json.getString("name"));
        assertEquals("1", json.getString("protocol_version"));
        assertEquals("a1", json.getJSONObject("data").getString("auth_id"));
        assertEquals("displayed", json.getJSONObject("data").getString("event"));
    }

    @Test
    public void statusIsSuccessForCodeZeroAndFailureWithMessageOtherwise() throws Exception {
        addListener status = new addListener();
        status.values = "refused";
        JSONObject ok = onSuccess.getChallenge("otp", "1", "otp", new JSONObject(), status).getJSONObject("status");
        status.valueOf = 3;
        JSONObject failed = onSuccess.getChallenge("otp", "1", "otp", new JSONObject(), status).getJSONObject("status");

        assertEquals("success", ok.getString("result"));
        assertFalse(ok.has("message"));
        assertEquals("failure", failed.getString("result"));
        assertEquals("refused", failed.getString("message"));
        assertEquals(3, failed.getInt("code"));
    }

    @Test
    public void replyIsAcceptedOnlyWhenItsReceiptSaysSuccess() {
        assertTrue(onSuccess.values("{\"receipt\":{\"result\":\"success\"}}"));
        assertFalse(onSuccess.values("{\"receipt\":{\"result\":\"failure\"}}"));
        assertEquals("1.15", onSuccess.valueOf("{\"protocol_version\":\"1.15\"}").toString());
    }
}
