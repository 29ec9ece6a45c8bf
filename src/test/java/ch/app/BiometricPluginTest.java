package ch.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nimbusds.jwt.JWTClaimsSet;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The biometric authenticator's jobs as the page sends them, before a fingerprint binding exists (none can be
 * activated: StringLookup 2844, README): the page hears there is none, and a bank's authentication request is
 * refused, for a device not yet activated, for a request the bank did not sign, and for the missing binding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BiometricPluginTest {
    @After
    public void forgetKeyStore() {
        java.security.Security.removeProvider("AndroidKeyStore");
    }

    @Test
    public void withoutABindingAuthenticationIsRefusedForEachMissingPiece() throws Exception {
        AuthGraph g = new AuthGraph(new TestApp(RuntimeEnvironment.getApplication()));
        BiometricStorageImpl store = g.biometric(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        BiometricAuthenticator2 biometric = new BiometricAuthenticator2(store, g.codec, g.sessionStore,
                new JwtTokenCipher(g.cipher, g.logger), g.keys, g.messenger, g.logger);
        new BiometricPlugin(g.messenger, () -> biometric);
        KeyPair server = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        JWTClaimsSet claims = new JWTClaimsSet.Builder().claim("bindingType", "BIOMETRIC").claim("bindingId", "b1")
                .claim("authenticationTokenEncrypted", "AQI=").build();

        assertFalse(json(g.send("{\"tag\":\"BiometricAuthenticatorHasBindingMessage\",\"uniqueMessageId\":\"1\"}")).get("value").getAsBoolean());
        KeyPair unsaved = g.keys.generateKeyPair();
        assertTrue(code(g.send(AuthGraph.request("BiometricAuthenticationMessage", server, unsaved, claims))).endsWith("DeviceNotActivated"));
        KeyPair device = g.activate(server);
        KeyPair other = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        assertTrue(code(g.send(AuthGraph.request("BiometricAuthenticationMessage", other, device, claims))).endsWith("InvalidJwt"));
        assertTrue(code(g.send(AuthGraph.request("BiometricAuthenticationMessage", server, device, claims))).endsWith("InvalidBinding"));
    }

    private static JsonObject json(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject();
    }

    private static String code(String reply) {
        return json(reply).get("code").getAsString();
    }
}
