package ch.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import ch.clx.map.activation_code_authenticator.ActivationCodeAuthenticator;

import com.nimbusds.jwt.JWTClaimsSet;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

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
        AuthGraph graph = new AuthGraph(new TestApp(app));
        KeyPair server = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        KeyPair device = graph.activate(server);
        ActivationCodeAuthenticator authenticator = new ActivationCodeAuthenticator(graph.sessionStore, graph.codec, graph.keys,
                graph.logger, graph.messenger, (status, fetch) -> DeferredPromise.resolved("482913"), graph.device);
        new ActivationCodeController2(graph.messenger, () -> authenticator);

        JWTClaimsSet claims = AuthGraph.answer(graph.send(AuthGraph.request("ActivationCodeMessage", server, device,
                new JWTClaimsSet.Builder().claim("AuthenticationToken", Base64.getEncoder().encodeToString(new byte[]{7})).build())), server, device);
        assertEquals("482913", claims.getClaim("ActivationCode"));
        assertEquals(graph.device.getDeviceId(), claims.getClaim("DeviceId"));
        assertEquals(Base64.getEncoder().encodeToString(new byte[]{7}), claims.getClaim("AuthenticationToken"));
    }
}
