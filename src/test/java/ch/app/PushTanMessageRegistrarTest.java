package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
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

import java.lang.reflect.Proxy;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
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
    private final KeyPair server;
    private PushGraph g;

    public PushTanMessageRegistrarTest() throws Exception {
        server = KeyPairGenerator.getInstance("RSA").generateKeyPair();
    }

    private JsonObject send(String tag, String jwt) throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        g.t.messenger.sendMessage("{\"tag\":\"" + tag + "\",\"uniqueMessageId\":\"1\"" + (jwt == null ? "" : ",\"jwt\":\"" + jwt + "\"")
                + "}", "session").done(reply::set);
        PushGraph.await(() -> reply.get() != null);
        return JsonParser.parseString(reply.get()).getAsJsonObject();
    }

    /** The device has been activated: it holds its key pair and the bank server's public key. */
    private KeyPair activatedDevice() {
        KeyPair device = g.device.keys.generateKeyPair();
        g.device.sessionStore.storeKeyPair(device);
        g.device.sessionStore.storeServerPublicKey(server.getPublic());
        return device;
    }

    /** A request of the bank server: signed by it and encrypted for the device. */
    private String serverRequest(KeyPair device, JWTClaimsSet claims) throws Exception {
        SignedJWT signed = new SignedJWT(new JWSHeader(JWSAlgorithm.RS256), claims);
        signed.sign(new RSASSASigner(server.getPrivate()));
        JWEObject request = new JWEObject(new JWEHeader.Builder(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A256GCM)
                .contentType("JWT").build(), new Payload(signed));
        request.encrypt(new RSAEncrypter((RSAPublicKey) device.getPublic()));
        return request.serialize();
    }

    @Test
    public void hasBindingAnswersFalseWhileNoPushTanBindingIsStored() throws Exception {
        g = new PushGraph(30);
        assertFalse(send("PushTANAuthenticatorHasBindingMessage", null).get("value").getAsBoolean());
    }

    @Test
    public void authenticationForAnUnknownBindingIsRefused() throws Exception {
        g = new PushGraph(30);
        String request = serverRequest(activatedDevice(), new JWTClaimsSet.Builder().claim("bindingType", "PIN")
                .claim("bindingId", "b1").claim("authenticationTokenEncrypted", "AQI=").build());
        // The error code joins the error type and its name through a hidden separator.
        assertTrue(send("PushTANAuthenticationMessage", request).get("code").getAsString().endsWith("InvalidBinding"));
    }

    @Test
    public void emCertUpdateAnswersWithTheGatewaysCertificateAndTheCommittedFingerprint() throws Exception {
        g = new PushGraph(30);
        KeyPair device = activatedDevice();
        AtomicReference<EmptyResultMessage> connected = new AtomicReference<>();
        g.transakt.connect().done(connected::set);
        PushGraph.await(() -> connected.get() != null);
        send("PushTANCommitEmCertUpdateMessage", null);

        JWEObject answer = JWEObject.parse(send("PushTANUpdateEmCertMessage", serverRequest(device,
                new JWTClaimsSet.Builder().claim("AuthenticationToken", "AQI=").build())).get("jwt").getAsString());
        answer.decrypt(new RSADecrypter(server.getPrivate()));
        SignedJWT response = answer.getPayload().toSignedJWT();
        assertTrue(response.verify(new RSASSAVerifier((RSAPublicKey) device.getPublic())));
        assertEquals("AQI=", response.getJWTClaimsSet().getClaim("AuthenticationToken"));
        AtomicReference<String> certificate = new AtomicReference<>();
        g.transakt.getDeviceId().done(certificate::set);
        assertEquals(certificate.get(), response.getJWTClaimsSet().getClaim("NewFensatiaCertificate"));
    }

    @Test
    public void generateOtpShowsACodeThatChangesWithTheTimeStep() throws Exception {
        g = new PushGraph(1);
        // A screen became active: the secure channel connects and receives the OTP seed.
        AtomicReference<EmptyResultMessage> connected = new AtomicReference<>();
        g.transakt.connect().done(connected::set);
        PushGraph.await(() -> connected.get() != null);

        // The window guard is injected into each AppFragment as it attaches; here it guards nothing.
        WindowBinder guard = (WindowBinder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WindowBinder.class}, (proxy, method, args) -> null);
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
