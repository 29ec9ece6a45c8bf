package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.guard.StringLookup;

/**
 * The session's JSON requests and replies: the handshake (device properties, multifactor list, reply
 * with registration state and config hashes), the receipt fields, and the registered services status.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRequestTest {

    @Test
    public void handshakeListsMultifactorsInOrderAndSendsAppMultifactorOnlyWhenSet() throws Exception {
        isConnected device = new isConnected();
        device.getAuthId = "7.1";
        device.Auth = "face";
        Vector request = HandshakeHelper.values(HandshakeHelper.values, device);
        device.Auth = "";
        device.getCategory = true;
        JSONObject plain = new JSONObject((String) HandshakeHelper.values(HandshakeHelper.values, device).get(1))
                .getJSONObject("handshake");

        assertEquals(16384, request.get(0));
        JSONObject json = new JSONObject((String) request.get(1));
        assertEquals("1.15", json.getString("protocol_version"));
        JSONObject handshake = json.getJSONObject("handshake");
        assertEquals("7.1", handshake.getString("app_version"));
        assertEquals("face", handshake.getString("app_multifactor"));
        assertEquals(new JSONArray("[\"app_multifactor\",\"app_pin\"]").toString(), handshake.getJSONArray("multifactor").toString());
        assertFalse(plain.has("app_multifactor"));
        assertEquals(new JSONArray("[\"android_fingerprint\",\"app_pin\"]").toString(), plain.getJSONArray("multifactor").toString());
    }

    @Test
    public void handshakeReplyIsReadOnlyWhenItsReceiptSaysSuccess() throws Exception {
        AtomicReference<connect> result = new AtomicReference<>();
        HandshakeHelper.values(result::set, "{\"name\":\"handshake\",\"protocol_version\":\"1.15\","
                + "\"receipt\":{\"result\":\"success\"},\"handshake\":{\"registration_state\":\"registered\","
                + "\"auth_waiting\":true,\"config_hashes\":{\"otp\":\"h1\"}}}");
        connect accepted = result.get();
        HandshakeHelper.values(result::set, "{\"name\":\"handshake\",\"protocol_version\":\"1.2\","
                + "\"receipt\":{\"result\":\"failure\"}}");

        assertEquals("registered", accepted.valueOf);
        assertTrue(accepted.AppMultifactor);
        assertEquals("h1", accepted.getAuthId);
        assertNull(accepted.getChallenge);
        assertEquals("1.2", result.get().values.toString());
        assertNull(result.get().valueOf);
    }

    @Test
    public void receiptGivesResultErrorAndTheAuthIdWhenPresent() throws Exception {
        setPayload receipt = ReceiptParser.getAuthId(
                "{\"receipt\":{\"result\":\"failure\",\"error_code\":4,\"error_message\":\"busy\",\"auth_id\":\"a9\"}}");

        assertEquals("failure", receipt.AppMultifactor);
        assertEquals(4, receipt.getAuthId);
        assertEquals("busy", receipt.valueOf);
        assertEquals("a9", receipt.values);
    }

    @Test
    public void servicesStatusSendsIdsAndVersionsAndAnAcceptedReplyListsTheServices() throws Exception {
        ServiceEntry entry = new ServiceEntry();
        entry.id = "bank";
        entry.version = "3";
        ServiceList status = new ServiceList();
        status.services = new ServiceEntry[]{entry};
        JSONObject request = new JSONObject((String) ServiceRegistry.buildServicesStatus(status).get(1));
        String receipt = StringLookup.get(1538);
        AtomicReference<ServiceList> services = new AtomicReference<>();
        ServiceRegistry.parseServices(services::set, "{\"name\":\"registered_services_status\",\"protocol_version\":\"1\","
                + "\"" + receipt + "\":{\"result\":\"failure\"}}");
        boolean refusedCalledBack = services.get() != null;
        ServiceRegistry.parseServices(services::set, "{\"" + receipt + "\":{\"result\":\"success\"},\"data\":{\"services\":["
                + "{\"id\":\"bank\",\"version\":\"4\",\"info\":{\"name\":\"Bank\",\"hostname\":\"localhost\",\"port\":9,"
                + "\"esocket_protocol_version\":2}},{\"id\":\"card\",\"version\":\"1\"}]}}");

        assertEquals("registered_services_status", request.getString("name"));
        assertEquals("3", request.getJSONObject("data").getJSONArray("services").getJSONObject(0).getString("version"));
        assertFalse(refusedCalledBack);
        ServiceEntry[] listed = services.get().services;
        assertArrayEquals(new Object[]{"bank", "card"}, new Object[]{listed[0].id, listed[1].id});
        assertEquals(9, listed[0].port);
        assertEquals(2, listed[0].protocolVersion);
        assertNull(listed[1].hostname);
    }
}
