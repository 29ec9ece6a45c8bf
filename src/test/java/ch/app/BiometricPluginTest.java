package ch.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The biometric authenticator's jobs as the page sends them: bind a key behind the fingerprint, prove it, list and delete the binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = CryptoKeepingBiometricPrompt.class)
public class BiometricPluginTest {
    @Test
    public void bindingIsMadeProvedListedAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AuthGraph graph = new AuthGraph(app, Map.of("DeviceManager", "{}"));
        BiometricStorageImpl store = graph.biometric(app, Robolectric.buildActivity(FragmentActivity.class).setup().get());
        BiometricAuthenticator2 authenticator = new BiometricAuthenticator2(store, graph.codec, graph.sessionStore,
                new JwtTokenCipher(graph.cipher, graph.logger), graph.keys, graph.messenger, graph.logger);
        new BiometricPlugin(graph.messenger, () -> authenticator);
        KeyPair server = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        KeyPair device = graph.activate(server);

        JWTClaimsSet bound = AuthGraph.answer(graph.touch(AuthGraph.request("BiometricActivationMessage", server, device, new JWTClaimsSet.Builder()
                .claim("bindingType", "BIOMETRIC").claim("bindingId", "b1").claim("authenticationToken", "Bw==").build())), server, device);
        PublicKey binding = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
                Base64.getDecoder().decode((String) bound.getClaim("bindingPublicKey"))));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, binding);
        assertArrayEquals(new byte[]{7}, rsa.doFinal(Base64.getDecoder().decode((String) bound.getClaim("authenticationTokenEncrypted"))));
        assertEquals("[\"b1\"]", JsonParser.parseString(graph.send("{\"tag\":\"BiometricAuthenticatorGetBindingsMessage\",\"uniqueMessageId\":\"2\"}"))
                .getAsJsonObject().get("bindings").toString());

        rsa.init(Cipher.ENCRYPT_MODE, binding);
        JWTClaimsSet proved = AuthGraph.answer(graph.touch(AuthGraph.request("BiometricAuthenticationMessage", server, device, new JWTClaimsSet.Builder()
                .claim("bindingType", "BIOMETRIC").claim("bindingId", "b1")
                .claim("authenticationTokenEncrypted", Base64.getEncoder().encodeToString(rsa.doFinal(new byte[]{9}))).build())), server, device);
        assertEquals("CQ==", proved.getClaim("authenticationToken"));

        graph.messenger.registerType("DeleteBindingsMessage", DeleteBindingsRequest.class); // as DeviceAuthenticatorHandler does
        graph.send("{\"tag\":\"DeleteBindingsMessage\",\"uniqueMessageId\":\"3\"}");
        assertEquals("false", JsonParser.parseString(graph.send("{\"tag\":\"BiometricAuthenticatorHasBindingMessage\",\"uniqueMessageId\":\"4\"}"))
                .getAsJsonObject().get("value").toString());
    }
}
