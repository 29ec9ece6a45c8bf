package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jwt.SignedJWT;

import java.lang.reflect.Proxy;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.devicemanager.DeviceManagerServer;

/**
 * The device access token: the registrar starts the device manager, which registers the device key
 * with the (replacement) device manager server, authenticates and hands the token to the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceAccessTokenRegistrarTest {
    private final TestApp t = new TestApp(RuntimeEnvironment.getApplication());
    private final DeviceManagerServer server = new DeviceManagerServer(Base64.getDecoder().decode(
            t.configuration.getRequired("DeviceManager", DeviceServiceConfiguration.class).getTenantKey()));

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void pageGetsTheAccessTokenIssuedForTheRegisteredDevice() throws Exception {
        // The replacement server listens on a free port of this machine: the settings' DeviceManager url names it.
        t.configuration.toJson().getAsJsonObject("DeviceManager").addProperty("url", server.start());
        AuthGraph graph = new AuthGraph(t);
        // Firebase's token service can't be reached from here: the push side answers a token of its own.
        NotificationHandler push = (NotificationHandler) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NotificationHandler.class}, (proxy, method, args) ->
                        method.getReturnType() == PromiseChain.class ? DeferredPromise.resolved("fcm-token") : null);
        HttpClients http = new HttpClientProvider(t.logger, new HardeningInterceptor(t.hardeningProvider()), new ErrorLoggingInterceptor(t.logger));
        InMemoryHttpHeaderService headers = new InMemoryHttpHeaderService();
        DeviceManager deviceManager = new DeviceManager(graph.config, new DefaultStoreFactory(graph.device, graph.jsonStorage),
                new DeviceSessionManager(graph.activation, graph.keys, new DeviceApiClient(graph.config, graph.gson, http), graph.logger),
                () -> CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), graph.device, headers, graph.codec, graph.keys,
                graph.sessionStore, graph.logger, graph.messenger, push, new CredentialsManager());

        new DeviceAccessTokenRegistrar(graph.messenger, deviceManager);
        for (int i = 0; i < 200 && deviceManager.getToken() == null; i++) {
            Thread.sleep(100);
        }
        AtomicReference<String> reply = new AtomicReference<>();
        graph.messenger.sendMessage("{\"tag\":\"DeviceManager.GetDeviceAccessTokenMessage\",\"uniqueMessageId\":\"3\"}", "session")
                .done(reply::set);

        assertTrue(server.isRegistered(graph.device.getDeviceId()));
        JsonObject answer = JsonParser.parseString(reply.get()).getAsJsonObject();
        SignedJWT token = SignedJWT.parse(answer.get("value").getAsString());
        assertTrue(token.verify(new RSASSAVerifier(server.getServerPublicKey())));
        assertEquals(graph.device.getDeviceId(), token.getJWTClaimsSet().getSubject());
        assertEquals(token.serialize(), headers.getValue("X-Device-Token"));
    }
}
