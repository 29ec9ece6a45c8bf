package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jwt.SignedJWT;

import java.lang.reflect.Proxy;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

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
    private static final byte[] TENANT_KEY = "0123456789abcdef".getBytes();

    private final DeviceManagerServer server = new DeviceManagerServer(TENANT_KEY);

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void pageGetsTheAccessTokenIssuedForTheRegisteredDevice() throws Exception {
        String url = server.start();
        AuthGraph graph = new AuthGraph(RuntimeEnvironment.getApplication(), Map.of("DeviceManager",
                "{\"url\":\"" + url + "\",\"HTTPHeaderField\":\"X-Device-Token\",\"tenantId\":\"12312\",\"tenantKey\":\""
                        + Base64.getEncoder().encodeToString(TENANT_KEY) + "\"}"));
        NotificationHandler push = (NotificationHandler) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NotificationHandler.class}, (proxy, method, args) ->
                        method.getReturnType() == PromiseChain.class ? DeferredPromise.resolved("fcm-token") : null);
        HttpClients http = new HttpClients() {
            final OkHttpClient client = new OkHttpClient();
            @Override public OkHttpClient getClient() { return client; }
            @Override public OkHttpClient getSecureClient() { return client; }
        };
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

        assertTrue(server.isRegistered("device-1"));
        JsonObject answer = JsonParser.parseString(reply.get()).getAsJsonObject();
        SignedJWT token = SignedJWT.parse(answer.get("value").getAsString());
        assertTrue(token.verify(new RSASSAVerifier(server.getServerPublicKey())));
        assertEquals("device-1", token.getJWTClaimsSet().getSubject());
        assertEquals(token.serialize(), headers.getValue("X-Device-Token"));
    }
}
