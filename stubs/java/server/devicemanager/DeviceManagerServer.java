// Stands in for the bank's device manager REST server ({DeviceManager.url}/api/v2/{tenantId}/devices/{deviceId}/...),
// which can't be had: a small working replacement on loopback. It registers a device's public key, checks the
// device's signed and encrypted requests and issues the device access token, in the JOSE forms the app's
// JwtMessageCodec writes and reads (RS256 signed, RSA-OAEP-256/A256GCM encrypted, message fields as claims).
package server.devicemanager;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.RSADecrypter;
import com.nimbusds.jose.crypto.RSAEncrypter;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DeviceManagerServer {
    public static final int TOKEN_LIFETIME_SECONDS = 300;

    private final byte[] tenantKey;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, RSAPublicKey> devices = new ConcurrentHashMap<>();
    private final Map<String, String> deviceChallenges = new ConcurrentHashMap<>();
    private final Map<String, byte[]> sessions = new ConcurrentHashMap<>();
    private final Map<String, KeyPair> renewals = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private volatile KeyPair serverKey = newKeyPair();
    private HttpServer server;

    /** tenantKey: the AES key the activation token is encrypted with (the app's DeviceManager.tenantKey). */
    public DeviceManagerServer(byte[] tenantKey) {
        this.tenantKey = tenantKey;
    }

    /** Starts on 127.0.0.1 and returns the base url to put into DeviceManager.url. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v2/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public boolean isRegistered(String deviceId) {
        return devices.containsKey(deviceId);
    }

    public RSAPublicKey getServerPublicKey() {
        return (RSAPublicKey) serverKey.getPublic();
    }

    private void handle(HttpExchange exchange) throws IOException {
        // api/v2/{tenantId}/devices/{deviceId}/{operation}
        String[] path = exchange.getRequestURI().getPath().split("/");
        int status = 404;
        String body = "";
        try {
            if (path.length == 7 && path[4].equals("devices")) {
                String deviceId = path[5];
                boolean get = exchange.getRequestMethod().equals("GET");
                String session = get ? newSession(exchange) : cookie(exchange);
                JsonObject request = get ? null : gson.fromJson(
                        new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
                String content = switch (path[6] + (get ? ".get" : ".post")) {
                    case "registration.get" -> registrationChallenge(session);
                    case "registration.post" -> register(deviceId, session, request.get("jwt").getAsString());
                    case "authentication.get" -> authenticationChallenge(session);
                    case "authentication.post" -> authenticate(deviceId, session, request.get("jwt").getAsString());
                    case "serverkeyrenewal.get" -> renewalChallenge(deviceId, session);
                    case "serverkeyrenewal.post" -> renew(deviceId, session, request.get("jwt").getAsString());
                    default -> null;
                };
                if (content != null) {
                    status = 200;
                    body = content.isEmpty() ? "{}" : gson.toJson(Map.of("content", content));
                }
            }
        } catch (Exception e) {
            status = 403;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private String newSession(HttpExchange exchange) {
        String session = "SID=" + UUID.randomUUID();
        exchange.getResponseHeaders().add("Set-Cookie", session + "; Path=/; HttpOnly");
        sessions.put(session, randomBytes(32));
        return session;
    }

    private String cookie(HttpExchange exchange) {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie == null || !sessions.containsKey(cookie)) {
            throw new SecurityException("no session");
        }
        return cookie;
    }

    private String registrationChallenge(String session) throws Exception {
        byte[] iv = randomBytes(16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(tenantKey, "AES"), new IvParameterSpec(iv));
        return sign(new JWTClaimsSet.Builder()
                .claim("AuthenticationTokenEncrypted", b64(cipher.doFinal(sessions.get(session))))
                .claim("InitializationVector", b64(iv)).build(), serverKey);
    }

    private String register(String deviceId, String session, String jwt) throws Exception {
        SignedJWT signed = decrypt(jwt, serverKey);
        Map<String, Object> claims = signed.getJWTClaimsSet().getClaims();
        RSAPublicKey devicePublicKey = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(unb64(claims.get("DevicePublicKey"))));
        check(signed, devicePublicKey, session);
        devices.put(deviceId, devicePublicKey);
        deviceChallenges.put(deviceId, (String) claims.get("ServerKeyChallenge"));
        return "";
    }

    private String authenticationChallenge(String session) throws Exception {
        return sign(new JWTClaimsSet.Builder()
                .claim("AuthenticationToken", b64(sessions.get(session)))
                .claim("ServerPublicKey", b64(serverKey.getPublic().getEncoded())).build(), serverKey);
    }

    private String authenticate(String deviceId, String session, String jwt) throws Exception {
        check(decrypt(jwt, serverKey), devices.get(deviceId), session);
        Date now = new Date();
        return sign(new JWTClaimsSet.Builder().subject(deviceId).issueTime(now)
                .expirationTime(new Date(now.getTime() + TOKEN_LIFETIME_SECONDS * 1000L)).build(), serverKey);
    }

    /** The new server key, with the device's last challenge countersigned by the current key. */
    private String renewalChallenge(String deviceId, String session) throws Exception {
        KeyPair next = newKeyPair();
        renewals.put(session, next);
        String challenge = deviceChallenges.get(deviceId);
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(serverKey.getPrivate());
        signature.update(unb64(challenge.split("\\.")[0]));
        JWTClaimsSet claims = new JWTClaimsSet.Builder()
                .claim("AuthenticationToken", b64(sessions.get(session)))
                .claim("ServerKeyChallenge", challenge + "." + b64(signature.sign()))
                .claim("ServerPublicKey", b64(next.getPublic().getEncoded())).build();
        JWEObject jwe = new JWEObject(new JWEHeader.Builder(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A256GCM)
                .contentType("JWT").build(), new Payload(SignedJWT.parse(sign(claims, next))));
        jwe.encrypt(new RSAEncrypter(devices.get(deviceId)));
        return jwe.serialize();
    }

    private String renew(String deviceId, String session, String jwt) throws Exception {
        SignedJWT signed = decrypt(jwt, serverKey);
        check(signed, devices.get(deviceId), session);
        deviceChallenges.put(deviceId, (String) signed.getJWTClaimsSet().getClaim("ServerKeyChallenge"));
        serverKey = renewals.remove(session);
        return "";
    }

    /** The request is signed by the device and carries the token this session handed out. */
    private void check(SignedJWT signed, RSAPublicKey devicePublicKey, String session) throws Exception {
        if (devicePublicKey == null || !signed.verify(new RSASSAVerifier(devicePublicKey))
                || !b64(sessions.remove(session)).equals(signed.getJWTClaimsSet().getClaim("AuthenticationToken"))) {
            throw new SecurityException("request not accepted");
        }
    }

    private static SignedJWT decrypt(String jwt, KeyPair key) throws Exception {
        JWEObject jwe = JWEObject.parse(jwt);
        jwe.decrypt(new RSADecrypter((RSAPrivateKey) key.getPrivate()));
        return jwe.getPayload().toSignedJWT();
    }

    private static String sign(JWTClaimsSet claims, KeyPair key) throws Exception {
        SignedJWT jwt = new SignedJWT(new JWSHeader(JWSAlgorithm.RS256), claims);
        jwt.sign(new RSASSASigner(key.getPrivate()));
        return jwt.serialize();
    }

    private static KeyPair newKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    private static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static byte[] unb64(Object text) {
        return Base64.getDecoder().decode((String) text);
    }
}
