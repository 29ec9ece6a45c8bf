package ch.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ch.clx.map.pin.PinPromptImpl;

import com.google.gson.JsonParser;
import com.nimbusds.jwt.JWTClaimsSet;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The PIN authenticator's jobs as the page sends them, before a PIN binding exists (none can be activated:
 * StringLookup 2844, README): the page hears there is none, and the bank's authentication request is refused
 * without asking for a PIN.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.DebugApp.class)
public class PinMessageRegistrarTest {

    @Test
    public void withoutAPinBindingAuthenticationIsRefused() throws Exception {
        MapBase app = (MapBase) RuntimeEnvironment.getApplication();
        AuthGraph g = new AuthGraph(new TestApp(app));
        PinManager pins = new PinManager(g.config, g.storage, g.files, g.logger, new PinPromptImpl(app, g.translations), g.translations);
        PinAuthenticator pin = new PinAuthenticator(g.sessionStore, g.codec, g.keys, g.logger, g.messenger,
                new JwtTokenCipher(g.cipher, g.logger), pins);
        new PinMessageRegistrar(g.messenger, () -> pin);
        KeyPair server = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        KeyPair device = g.activate(server);

        assertFalse(JsonParser.parseString(g.send("{\"tag\":\"PinAuthenticatorHasBindingMessage\",\"uniqueMessageId\":\"1\"}"))
                .getAsJsonObject().get("value").getAsBoolean());
        String reply = g.send(AuthGraph.request("PinAuthenticationMessage", server, device, new JWTClaimsSet.Builder()
                .claim("bindingType", "PIN").claim("bindingId", "b1").claim("authenticationTokenEncrypted", "AQI=").build()));
        String code = JsonParser.parseString(reply).getAsJsonObject().get("code").getAsString();
        assertTrue(code, code.startsWith("PinAuthenticatorError") && code.endsWith("InvalidBinding"));
    }
}
