package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonParser;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.RSADecrypter;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The device authenticator jobs as the page sends them: the bank server's signed requests go in
 * through NativeMessenger, the device's signed and encrypted answers come back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceAuthenticatorHandlerTest {
    private AuthGraph graph;
    private KeyPair server;

    @Before
    public void start() throws Exception {
        graph = new AuthGraph(new TestApp(RuntimeEnvironment.getApplication()));
        server = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        DeviceSessionManager2 device = new DeviceSessionManager2(graph.activation, graph.keys, graph.messenger, graph.sessionStore,
                graph.logger, new DeviceKeyValueStore(graph.device, graph.jsonStorage), new CredentialsManager());
        new DeviceAuthenticatorHandler(new ActionDispatcher(graph.logger), graph.messenger, new ConditionRegistry(),
                () -> device, () -> new DialogManager(graph.translations, () -> null), () -> graph.translations);
    }

    private String send(String tag, String jwt) {
        AtomicReference<String> reply = new AtomicReference<>();
        graph.messenger.sendMessage("{\"tag\":\"" + tag + "\",\"uniqueMessageId\":\"1\"" + (jwt == null ? "" : ",\"jwt\":\"" + jwt + "\"") + "}",
                "session").done(reply::set);
        return reply.get();
    }

    private boolean hasBinding() {
        return JsonParser.parseString(send("DeviceAuthenticatorHasBindingMessage", null)).getAsJsonObject().get("value").getAsBoolean();
    }

    private String signed(JWTClaimsSet claims) throws Exception {
        SignedJWT jwt = new SignedJWT(new JWSHeader(JWSAlgorithm.RS256), claims);
        jwt.sign(new RSASSASigner(server.getPrivate()));
        return jwt.serialize();
    }

    private static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    @Test
    public void activationBindsTheDeviceKeyAndDeleteRemovesIt() throws Exception {
        assertFalse(hasBinding());
        send("DeviceAuthenticationMessage", signed(new JWTClaimsSet.Builder().claim("AuthenticationToken", b64(new byte[]{1}))
                .claim("ServerPublicKey", b64(server.getPublic().getEncoded())).build()));
        byte[] iv = new byte[16];
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] tenantKey = Base64.getDecoder().decode(graph.config.getRequired("DeviceManager", DeviceServiceConfiguration.class).getTenantKey());
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(tenantKey, "AES"), new IvParameterSpec(iv));
        String activation = send("DeviceActivationMessage", signed(new JWTClaimsSet.Builder()
                .claim("AuthenticationTokenEncrypted", b64(aes.doFinal("token-7".getBytes()))).claim("InitializationVector", b64(iv)).build()));

        JWEObject answer = JWEObject.parse(JsonParser.parseString(activation).getAsJsonObject().get("jwt").getAsString());
        answer.decrypt(new RSADecrypter(server.getPrivate()));
        SignedJWT response = answer.getPayload().toSignedJWT();
        RSAPublicKey devicePublicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode((String) response.getJWTClaimsSet().getClaim("DevicePublicKey"))));
        assertTrue(response.verify(new RSASSAVerifier(devicePublicKey)));
        assertEquals(b64("token-7".getBytes()), response.getJWTClaimsSet().getClaim("AuthenticationToken"));
        assertTrue(hasBinding());

        send("DeleteBindingsMessage", null);
        assertFalse(hasBinding());
    }
    /** The bank renews its key: the device checks the challenge with the key it knows, then trusts only the new one. */
    @Test
    public void renewedServerKeyReplacesTheOldOne() throws Exception {
        KeyPair device = graph.activate(server);
        KeyPair renewed = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        byte[] challenge = {1, 2, 3};
        String token = b64("token-9".getBytes());
        String reply = graph.send(AuthGraph.request("ServerKeyRenewMessage", renewed, device, new JWTClaimsSet.Builder()
                .claim("AuthenticationToken", token).claim("ServerPublicKey", b64(renewed.getPublic().getEncoded()))
                .claim("ServerKeyChallenge", b64(challenge) + "." + b64(sign(device, challenge)) + "." + b64(sign(server, challenge))).build()));

        assertEquals(token, AuthGraph.answer(reply, renewed, device).getClaim("AuthenticationToken"));
        String refused = send("DeviceAuthenticationMessage", signed(new JWTClaimsSet.Builder().claim("AuthenticationToken", token).build()));
        assertTrue(refused, JsonParser.parseString(refused).getAsJsonObject().get("code").getAsString().endsWith("InvalidMessageSignature"));
    }

    private static byte[] sign(KeyPair key, byte[] data) throws Exception {
        java.security.Signature signature = java.security.Signature.getInstance("SHA256withRSA");
        signature.initSign(key.getPrivate());
        signature.update(data);
        return signature.sign();
    }
}
