package com.fensatia.gateway;

import android.util.Base64;

import com.fensatia.sdk.internal.Messages;
import com.fensatia.sdk.internal.NotificationProto;
import com.fensatia.sdk.internal.PayloadProtos;
import com.google.protobuf.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import app.guard.StringLookup;

import org.bouncycastle.asn1.pkcs.CertificationRequest;

/**
 * Stand-in for the authentication SDK's sign-in gateway (the remote server the SDK's connection talks to),
 * which can't be had. It runs in-process: the SDK's connection sends it request JSON ("handshake", "auth",
 * "auth_answer", "forward_sync", "trust_token", "push_details") and gets the reply JSON back. It issues the
 * device's em-cert from its own CA, keeps enrolled services with their OTP seed, hands out auths with buttons
 * and user notifications (returning the push payload the push service would send), and records every signed
 * auth answer with the result of checking its signature against the issued certificate, and the OS privilege
 * and threats the device's handshake reports.
 */
public final class Gateway {

    private static Gateway instance;

    private final SecureRandom random = new SecureRandom();
    private final KeyPair caKey;
    private final Map<String, JSONObject> services = new LinkedHashMap<>();
    private final Map<String, JSONObject> auths = new HashMap<>();
    private final Map<String, List<String>> notifications = new HashMap<>();
    private final Map<String, List<String>> withdrawn = new HashMap<>();
    private final List<JSONObject> answers = new ArrayList<>();
    private final List<JSONObject> pushDetails = new ArrayList<>();
    private final List<JSONObject> tData = new ArrayList<>();
    private X509Certificate deviceCert;
    private String osPrivilege;
    private String threats;

    private Gateway() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            caKey = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized Gateway get() {
        if (instance == null) instance = new Gateway();
        return instance;
    }

    /** Forgets everything (a new gateway). */
    public static synchronized void reset() {
        instance = null;
    }

    // ---- what the gateway's operators do ----

    /** Enrols the device for a service; the gateway provisions an OTP seed with the given time step. */
    public synchronized void enrol(String serviceId, String name, int timeStepSeconds) {
        try {
            byte[] seed = new byte[20];
            random.nextBytes(seed);
            JSONObject otp = new JSONObject().put("seed", hex(seed)).put("time_step", timeStepSeconds).put("otp_type", "totp")
                    .put("pin_enabled", false);
            services.put(serviceId, new JSONObject().put("service_id", serviceId).put("name", name)
                    .put("registered", true).put("otp", otp));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Queues an auth with its buttons (role to label) and returns the push payload that announces it. */
    public synchronized Map<String, String> deliverAuth(String serviceId, String title, String text,
                                                        Map<String, String> buttons, Map<String, String> nameValues) {
        String id = UUID.randomUUID().toString();
        try {
            JSONArray list = new JSONArray();
            for (Map.Entry<String, String> button : buttons.entrySet()) {
                list.put(new JSONObject().put("role", button.getKey()).put("label", button.getValue()).put("pin_required", false));
            }
            auths.put(id, new JSONObject().put("id", id).put("service_id", serviceId).put("title", title)
                    .put("text", text).put("timestamp", System.currentTimeMillis()).put("buttons", list)
                    .put("name_values", pairs(nameValues)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Map<String, String> payload = new HashMap<>();
        payload.put("uuid", id);
        payload.put(StringLookup.lookup(2715), serviceId);
        return payload;
    }

    /** Adds a user notification for the service and returns the push payload that asks for a sync. */
    public synchronized Map<String, String> deliverUserNotification(String serviceId, String title, String text,
                                                                    Map<String, String> nameValues) {
        // The forward sync carries each notification as protobuf (Messages.Notification), its id a UUID's 16 bytes.
        UUID id = UUID.randomUUID();
        NotificationProto.Content.Builder content = NotificationProto.Content.newBuilder().setTitle(title).setText(text);
        for (Map.Entry<String, String> pair : nameValues.entrySet()) {
            content.addAttributes(PayloadProtos.Entry.newBuilder().setName(pair.getKey()).setValue(pair.getValue()));
        }
        Messages.Notification note = Messages.Notification.newBuilder()
                .setId(ByteString.copyFrom(ByteBuffer.allocate(16).putLong(id.getMostSignificantBits())
                        .putLong(id.getLeastSignificantBits()).array()))
                .setTimestamp(System.currentTimeMillis()).setContent(content.build().toByteString()).build();
        notifications.computeIfAbsent(serviceId, k -> new ArrayList<>())
                .add(Base64.encodeToString(note.toByteArray(), Base64.NO_WRAP));
        Map<String, String> payload = new HashMap<>();
        payload.put("fensatia", "forward_sync");
        return payload;
    }

    /** Withdraws a user notification (by its UUID); the next forward sync lists it as deleted. */
    public synchronized Map<String, String> withdrawUserNotification(String serviceId, String id) {
        notifications.get(serviceId).removeIf(note -> {
            try {
                ByteBuffer bytes = Messages.Notification.parseFrom(Base64.decode(note, Base64.NO_WRAP)).getId().asReadOnlyByteBuffer();
                return new UUID(bytes.getLong(), bytes.getLong()).toString().equals(id);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        withdrawn.computeIfAbsent(serviceId, k -> new ArrayList<>()).add(id);
        return Map.of("fensatia", "forward_sync");
    }

    private static JSONArray pairs(Map<String, String> nameValues) throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, String> pair : nameValues.entrySet()) {
            list.put(new JSONObject().put("name", pair.getKey()).put("value", pair.getValue()));
        }
        return list;
    }

    /** The auth answers received, each with "verified" telling whether its signature checked out. */
    public synchronized List<JSONObject> answers() {
        return new ArrayList<>(answers);
    }

    /** The OS privilege the device reported in its last handshake (its root checks' answer). */
    public synchronized String osPrivilege() {
        return osPrivilege;
    }

    /** The threats the device's last handshake listed (comma-separated, empty when none). */
    public synchronized String threats() {
        return threats;
    }

    public synchronized List<JSONObject> pushDetails() {
        return new ArrayList<>(pushDetails);
    }

    /** The t_data_event requests received (refused: "operation not supported"). */
    public synchronized List<JSONObject> tData() {
        return new ArrayList<>(tData);
    }

    public synchronized String otpSeed(String serviceId) {
        return services.get(serviceId).optJSONObject("otp").optString("seed");
    }

    // ---- what the SDK's connection sends ----

    public synchronized JSONObject exchange(JSONObject request) throws JSONException {
        String name = request.getString("name");
        switch (name) {
            case "handshake":
                return handshake(request);
            case "auth": {
                JSONObject auth = auths.get(request.getString("uuid"));
                return auth == null ? receipt(2, "unknown auth") : receipt(0, null).put("auth", auth);
            }
            case "auth_answer":
                return answer(request);
            case "forward_sync": {
                List<String> list = notifications.get(request.getString("service_id"));
                List<String> gone = withdrawn.get(request.getString("service_id"));
                return receipt(0, null).put("notifications", new JSONArray(list == null ? new ArrayList<>() : list))
                        .put("deleted", new JSONArray(gone == null ? new ArrayList<>() : gone));
            }
            case "trust_token": {
                byte[] token = new byte[16];
                random.nextBytes(token);
                return receipt(0, null).put("token", hex(token)).put("scope", request.optString("scope"));
            }
            case "push_details":
                pushDetails.add(request);
                return receipt(0, null);
            case "t_data_event":
                tData.add(request);
                return receipt(3, "operation not supported");
            default:
                return receipt(3, "operation not supported");
        }
    }

    private JSONObject handshake(JSONObject request) throws JSONException {
        osPrivilege = request.optString("os_privilege", null);
        threats = request.optString("threats", null);
        JSONObject reply = receipt(0, null).put("services", new JSONArray(services.values()));
        String csr = request.optString("csr", "");
        if (!csr.isEmpty() && !services.isEmpty()) {
            try {
                // The request must be signed with the key it names (proof of possession).
                CertificationRequest req = CertificationRequest.getInstance(Base64.decode(csr, Base64.NO_WRAP));
                PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                        new X509EncodedKeySpec(req.getCertificationRequestInfo().getSubjectPublicKeyInfo().getEncoded()));
                Signature check = Signature.getInstance("SHA256withRSA");
                check.initVerify(key);
                check.update(req.getCertificationRequestInfo().getEncoded("DER"));
                if (!check.verify(req.getSignature().getOctets())) return receipt(4, "certificate request not signed by its key");
                byte[] subject = req.getCertificationRequestInfo().getSubject().getEncoded("DER");
                if (deviceCert == null || !deviceCert.getPublicKey().equals(key)) deviceCert = issue(subject, key);
                reply.put("em_cert", new JSONArray().put(Base64.encodeToString(deviceCert.getEncoded(), Base64.NO_WRAP)));
            } catch (Exception e) {
                return receipt(4, "certificate not issued: " + e.getMessage());
            }
        }
        return reply;
    }

    private JSONObject answer(JSONObject request) throws JSONException {
        JSONObject auth = auths.remove(request.getString("auth_id"));
        if (auth == null) return receipt(2, "unknown or answered auth");
        boolean verified = false;
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(deviceCert.getPublicKey());
            signature.update((request.getString("auth_id") + "|" + request.getString("button")).getBytes("UTF-8"));
            verified = signature.verify(Base64.decode(request.getString("signature"), Base64.NO_WRAP));
        } catch (Exception e) {
            verified = false;
        }
        answers.add(new JSONObject(request.toString()).put("verified", verified));
        return receipt(0, null);
    }

    private static JSONObject receipt(int result, String message) throws JSONException {
        JSONObject receipt = new JSONObject().put("result", result);
        if (message != null) receipt.put("error_message", message);
        return new JSONObject().put("receipt", receipt);
    }

    // ---- a small X.509 issuer (DER written by hand) ----

    private X509Certificate issue(byte[] subject, PublicKey subjectKey) throws Exception {
        byte[] sigAlg = der(0x30, der(0x06, new byte[]{42, -122, 72, -122, -9, 13, 1, 1, 11}), new byte[]{5, 0});
        SimpleDateFormat utc = new SimpleDateFormat("yyMMddHHmmss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        byte[] tbs = der(0x30,
                der(0xA0, der(0x02, new byte[]{2})),
                der(0x02, new BigInteger(63, random).toByteArray()),
                sigAlg,
                name("Gateway CA"),
                der(0x30, der(0x17, utc.format(new Date(now - 60000)).getBytes("US-ASCII")),
                        der(0x17, utc.format(new Date(now + 365L * 86400000)).getBytes("US-ASCII"))),
                subject,
                subjectKey.getEncoded());
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(caKey.getPrivate());
        signer.update(tbs);
        byte[] signed = signer.sign();
        byte[] bits = new byte[signed.length + 1];
        System.arraycopy(signed, 0, bits, 1, signed.length);
        byte[] cert = der(0x30, tbs, sigAlg, der(0x03, bits));
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new java.io.ByteArrayInputStream(cert));
    }

    private static byte[] name(String cn) throws Exception {
        return der(0x30, der(0x31, der(0x30, der(0x06, new byte[]{85, 4, 3}), der(0x0C, cn.getBytes("UTF-8")))));
    }

    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) body.write(part, 0, part.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = body.size();
        if (length < 128) {
            out.write(length);
        } else if (length < 256) {
            out.write(0x81);
            out.write(length);
        } else {
            out.write(0x82);
            out.write(length >> 8);
            out.write(length & 0xFF);
        }
        out.write(body.toByteArray(), 0, length);
        return out.toByteArray();
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) builder.append(String.format("%02x", b & 0xFF));
        return builder.toString();
    }
}
