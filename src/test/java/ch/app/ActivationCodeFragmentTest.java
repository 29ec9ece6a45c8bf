package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;


import ch.clx.map.activation_code_authenticator.ActivationCodeAuthenticator;

import com.nimbusds.jwt.JWTClaimsSet;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The bank's activation-code request comes in through NativeMessenger: the code screen opens over the current activity
 * and the code the user types goes back to the page, signed by the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.DebugApp.class)
public class ActivationCodeFragmentTest {
    private TestApp.Host host;
    private AuthGraph graph;
    private KeyPair server;
    private KeyPair device;

    @Before
    public void start() throws Exception {
        host = Robolectric.buildActivity(TestApp.Host.class).setup().get();
        MapBase app = (MapBase) RuntimeEnvironment.getApplication();
        graph = new AuthGraph(new TestApp(app));
        server = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        device = graph.activate(server);
        ActivationCodeAuthenticator authenticator = new ActivationCodeAuthenticator(graph.sessionStore, graph.codec, graph.keys,
                graph.logger, graph.messenger, new ActivationCodeAuthenticator2(app), graph.device);
        new ActivationCodeController2(graph.messenger, () -> authenticator);
    }

    @Test
    public void typedCodeIsAnsweredAsSignedResponse() throws Exception {
        String token = Base64.getEncoder().encodeToString(new byte[]{7});
        AtomicReference<String> reply = new AtomicReference<>();
        graph.messenger.sendMessage(AuthGraph.request("ActivationCodeMessage", server, device,
                new JWTClaimsSet.Builder().claim("AuthenticationToken", token).build()), "session").done(reply::set);
        shadowOf(Looper.getMainLooper()).idle();

        ActivationCodeFragment screen = (ActivationCodeFragment) host.getSupportFragmentManager().getFragments().get(0);
        Button ok = screen.requireView().findViewById(AppResources.Ids.item0);
        ViewGroup form = (ViewGroup) ok.getParent();
        EditText pin = null;
        for (int i = 0; i < form.getChildCount(); i++) if (form.getChildAt(i) instanceof EditText) pin = (EditText) form.getChildAt(i);
        // The field opens with the pin filter's hidden replacement text (StringLookup 765, "s765" under the stand-in): the user deletes it.
        while (pin.length() > 0) pin.getText().delete(pin.length() - 1, pin.length());
        for (char c : "ab12c".toCharArray()) pin.getText().append(c);
        assertFalse(ok.isEnabled());
        pin.getText().append('d');
        assertTrue(ok.isEnabled());
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JWTClaimsSet claims = AuthGraph.answer(reply.get(), server, device);
        assertEquals("AB12CD", claims.getClaim("ActivationCode"));
        assertEquals("device-1", claims.getClaim("DeviceId"));
        assertEquals(token, claims.getClaim("AuthenticationToken"));
    }
    /** The bank asks again, with a resend, because the code was wrong: the screen says so. */
    @Test
    public void aRepeatedRequestShowsWhyTheCodeWasRefused() throws Exception {
        String request = AuthGraph.request("ActivationCodeWithResendMessage", server, device,
                new JWTClaimsSet.Builder().claim("AuthenticationToken", "Bw==").build());
        graph.messenger.sendMessage(request.replace("{", "{\"codeStatus\":\"Invalid\","), "session");
        shadowOf(Looper.getMainLooper()).idle();

        ActivationCodeFragment screen = (ActivationCodeFragment) host.getSupportFragmentManager().getFragments().get(0);
        assertEquals("The activation code is not valid.",
                ((TextView) screen.requireView().findViewById(AppResources.Ids.item7)).getText().toString());
    }
}
