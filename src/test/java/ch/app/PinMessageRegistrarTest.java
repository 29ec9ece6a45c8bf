package ch.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonParser;
import com.nimbusds.jwt.JWTClaimsSet;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.guard.StringLookup;

/** The PIN authenticator's jobs as the page sends them: bind a key behind the PIN, prove it, list and delete the binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinMessageRegistrarTest {
    @Test
    public void bindingIsMadeProvedListedAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AuthGraph graph = new AuthGraph(app, Map.of("DeviceManager", "{}", StringLookup.lookup(3159), "{}"));
        PinStorage user = (title, validator, action) -> DeferredPromise.resolved("135790");
        PinManager pins = new PinManager(graph.config, graph.storage, graph.files, graph.logger, user, graph.translations);
        PinAuthenticator authenticator = new PinAuthenticator(graph.sessionStore, graph.codec, graph.keys, graph.logger,
                graph.messenger, new JwtTokenCipher(graph.cipher, graph.logger), pins);
        new PinMessageRegistrar(graph.messenger, () -> authenticator);
        KeyPair server = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        KeyPair device = graph.activate(server);

        JWTClaimsSet bound = AuthGraph.answer(graph.send(AuthGraph.request("PinActivationMessage", server, device, new JWTClaimsSet.Builder()
                .claim("bindingType", "PIN").claim("bindingId", "b1").claim("authenticationToken", "Bw==").build())), server, device);
        assertEquals("b1", bound.getClaim("bindingId"));
        PublicKey binding = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
                Base64.getDecoder().decode((String) bound.getClaim("bindingPublicKey"))));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, binding);
        assertArrayEquals(new byte[]{7}, rsa.doFinal(Base64.getDecoder().decode((String) bound.getClaim("authenticationTokenEncrypted"))));
        assertEquals("[\"b1\"]", JsonParser.parseString(graph.send("{\"tag\":\"PinAuthenticatorGetBindingsMessage\",\"uniqueMessageId\":\"2\"}"))
                .getAsJsonObject().get("bindings").toString());

        rsa.init(Cipher.ENCRYPT_MODE, binding);
        JWTClaimsSet proved = AuthGraph.answer(graph.send(AuthGraph.request("PinAuthenticationMessage", server, device, new JWTClaimsSet.Builder()
                .claim("bindingType", "PIN").claim("bindingId", "b1")
                .claim("authenticationTokenEncrypted", Base64.getEncoder().encodeToString(rsa.doFinal(new byte[]{9}))).build())), server, device);
        assertEquals("CQ==", proved.getClaim("authenticationToken"));

        graph.messenger.registerType("DeleteBindingsMessage", DeleteBindingsRequest.class); // as DeviceAuthenticatorHandler does
        graph.send("{\"tag\":\"DeleteBindingsMessage\",\"uniqueMessageId\":\"3\"}");
        assertEquals("false", JsonParser.parseString(graph.send("{\"tag\":\"PinAuthenticatorHasBindingMessage\",\"uniqueMessageId\":\"4\"}"))
                .getAsJsonObject().get("value").toString());
    }
}
