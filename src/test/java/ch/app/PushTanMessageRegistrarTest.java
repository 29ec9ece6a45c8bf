package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonParser;
import com.nimbusds.jwt.JWTClaimsSet;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The PushTAN messages the page sends, through NativeMessenger to the handlers the registrar
 * registers when it is created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushTanMessageRegistrarTest {
    private final KeyPair server = KeyPairGenerator.getInstance("RSA").generateKeyPair();
    private PushGraph g;

    public PushTanMessageRegistrarTest() throws Exception {
    }

    private String send(String json) throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        g.t.messenger.sendMessage(json, "session").done(reply::set);
        PushGraph.await(() -> reply.get() != null);
        return reply.get();
    }

    @Test
    public void withoutABindingThePageHearsSoAndAuthenticationIsRefused() throws Exception {
        g = new PushGraph(30);
        KeyPair device = g.device.activate(server);
        // A binding can't be activated here (its request names a field through the hidden StringLookup 2844, README).
        assertEquals(JsonParser.parseString("{\"uniqueMessageId\":\"2\",\"value\":false}"), JsonParser.parseString(
                send("{\"tag\":\"PushTANAuthenticatorHasBindingMessage\",\"uniqueMessageId\":\"2\"}")));
        String reply = send(AuthGraph.request("PushTANAuthenticationMessage", server, device, new JWTClaimsSet.Builder()
                .claim("bindingType", "PIN").claim("bindingId", "b1").claim("authenticationTokenEncrypted", "AQI=").build()));
        // The error code joins the error type and its name through a hidden separator.
        assertTrue(JsonParser.parseString(reply).getAsJsonObject().get("code").getAsString().endsWith("InvalidBinding"));
        // Without a binding the em-cert is not asked about.
        assertTrue(JsonParser.parseString(send("{\"tag\":\"PushTANHasEmCertChangedMessage\",\"uniqueMessageId\":\"3\"}"))
                .getAsJsonObject().get("code").getAsString().endsWith("DeviceNotActivated"));
    }

    @Test
    public void emCertUpdateAnswersWithTheGatewaysCertificate() throws Exception {
        g = new PushGraph(30);
        KeyPair device = g.device.activate(server);
        g.connect();
        send("{\"tag\":\"PushTANCommitEmCertUpdateMessage\",\"uniqueMessageId\":\"1\"}");

        JWTClaimsSet updated = AuthGraph.answer(send(AuthGraph.request("PushTANUpdateEmCertMessage", server, device,
                new JWTClaimsSet.Builder().claim("AuthenticationToken", "AQI=").build())), server, device);
        assertEquals("AQI=", updated.getClaim("AuthenticationToken"));
        AtomicReference<String> certificate = new AtomicReference<>();
        g.transakt.getEmCertificate().done(certificate::set);
        assertEquals(certificate.get(), updated.getClaim("NewFensatiaCertificate"));
    }

    @Test
    public void generateOtpShowsACodeThatChangesWithTheTimeStep() throws Exception {
        g = new PushGraph(1);
        g.connect();

        // The window guard is injected into each AppFragment as it attaches.
        WindowBinder guard = g.t.windowGuard();
        g.activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment fragment, android.content.Context context) {
                ((AppFragment) fragment).setSecurityService(guard);
            }
        }, false);
        AtomicReference<String> reply = new AtomicReference<>();
        g.t.messenger.sendMessage("{\"tag\":\"PushTANGenerateOTPMessage\",\"uniqueMessageId\":\"5\"}", "session").done(reply::set);
        PushGraph.await(() -> reply.get() != null);
        TextView code = g.activity.getSupportFragmentManager().findFragmentByTag(OtpEntryFragment.TAG).requireView()
                .findViewById(ch.sgkb.androidapp.R.id.pushtan_otp_code);
        String first = code.getText().toString();
        assertEquals(8, first.length());

        // The gateway gave a one-second time step: once it has passed, the screen's countdown asks
        // for the next code.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PushGraph.await(() -> !code.getText().toString().equals(first));
        assertNotEquals(first, code.getText().toString());
    }
}
