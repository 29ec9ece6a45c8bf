package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import ch.clx.map.activation_code_authenticator.ActivationCodeAuthenticator;

import com.google.gson.JsonParser;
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

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bank's activation-code request comes in through NativeMessenger; the code the user enters goes back signed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivationCodeController2Test {
    @Test
    public void enteredCodeIsAnsweredAsSignedResponse() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AuthGraph graph = new AuthGraph(app, Map.of("DeviceManager", "{}"));
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        KeyPair server = rsa.generateKeyPair();
        KeyPair device = rsa.generateKeyPair();
        graph.sessionStore.storeKeyPair(device);
        graph.sessionStore.storeServerPublicKey(server.getPublic());
        ActivationCodeAuthenticator authenticator = new ActivationCodeAuthenticator(graph.sessionStore, graph.codec, graph.keys,
                graph.logger, graph.messenger, (status, fetch) -> DeferredPromise.resolved("482913"), graph.device);
        new ActivationCodeController2(graph.messenger, () -> authenticator);

        SignedJWT request = new SignedJWT(new JWSHeader(JWSAlgorithm.RS256), new JWTClaimsSet.Builder()
                .claim("AuthenticationToken", Base64.getEncoder().encodeToString(new byte[]{7})).build());
        request.sign(new RSASSASigner(server.getPrivate()));
        JWEObject sealed = new JWEObject(new JWEHeader.Builder(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A256GCM)
                .contentType("JWT").build(), new Payload(request));
        sealed.encrypt(new RSAEncrypter((RSAPublicKey) device.getPublic()));
        AtomicReference<String> reply = new AtomicReference<>();
        graph.messenger.sendMessage("{\"tag\":\"ActivationCodeMessage\",\"uniqueMessageId\":\"1\",\"jwt\":\""
                + sealed.serialize() + "\"}", "session").done(reply::set);

        JWEObject answer = JWEObject.parse(JsonParser.parseString(reply.get()).getAsJsonObject().get("jwt").getAsString());
        answer.decrypt(new RSADecrypter(server.getPrivate()));
        SignedJWT response = answer.getPayload().toSignedJWT();
        assertTrue(response.verify(new RSASSAVerifier((RSAPublicKey) device.getPublic())));
        JWTClaimsSet claims = response.getJWTClaimsSet();
        assertEquals("482913", claims.getClaim("ActivationCode"));
        assertEquals("device-1", claims.getClaim("DeviceId"));
        assertEquals(Base64.getEncoder().encodeToString(new byte[]{7}), claims.getClaim("AuthenticationToken"));
    }
}
