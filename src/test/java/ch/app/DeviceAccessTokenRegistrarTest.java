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

    /** The app objects the device authenticators and the device manager are built from. */
    static final class AuthGraph {
        final GsonBuilder gson = new GsonBuilder();
        final AppLogger logger = new AppLogger(new ItemRepository() {
            @Override public void setToken(String token) { }
            @Override public Object loadItems(Continuation<? super List<LogEntry>> c) { return List.of(); }
            @Override public Object deleteItem(int id, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        });
        final NativeMessenger messenger = new NativeMessenger(logger, gson);
        final ConfigurationStore config;
        final DeviceProperties2 device = (DeviceProperties2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DeviceProperties2.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? false
                        : method.getName().equals("getDeviceId") ? "device-1" : "1.0");
        final Base64Codec base64 = new Base64Codec();
        final CryptoSettings settings = new CryptoSettings();
        /** The device's RSA keys (the app's key manager names its algorithm through a hidden string). */
        final KeyManager2 keys = new KeyManager2() {
            @Override public javax.crypto.SecretKey getSecretKey() { return new javax.crypto.spec.SecretKeySpec(new byte[32], "AES"); }
            @Override public java.security.PublicKey decodePublicKey(byte[] b) {
                try { return java.security.KeyFactory.getInstance("RSA").generatePublic(new java.security.spec.X509EncodedKeySpec(b)); }
                catch (Exception e) { throw new IllegalArgumentException(e); }
            }
            @Override public java.security.PrivateKey decodePrivateKey(byte[] b) {
                try { return java.security.KeyFactory.getInstance("RSA").generatePrivate(new java.security.spec.PKCS8EncodedKeySpec(b)); }
                catch (Exception e) { throw new IllegalArgumentException(e); }
            }
            @Override public java.security.KeyPair generateKeyPair() {
                try { return java.security.KeyPairGenerator.getInstance("RSA").generateKeyPair(); }
                catch (Exception e) { throw new IllegalStateException(e); }
            }
        };
        final FileService files;
        final EncryptedJsonStorageFactory jsonStorage;
        final CipherEngine cipher;
        final StorageProvider storage;
        final SessionStore sessionStore;
        final JwtMessageCodec codec;
        final DeviceActivationService activation;

        AuthGraph(Application app, Map<String, String> sections) {
            config = new ConfigurationStore() {
                @Override public <T> T getRequired(String tag, Class<T> type) { return gson.create().fromJson(sections.get(tag), type); }
                @Override public void put(String tag, String content) { }
                @Override public <T> T getOptional(String tag, Class<T> type) { return getRequired(tag, type); }
                @Override public JsonObject getJson(String tag) { return JsonParser.parseString(sections.get(tag)).getAsJsonObject(); }
                @Override public String[] keys() { return sections.keySet().toArray(new String[0]); }
            };
            files = new FileService(() -> app.getFilesDir().getPath(), app, logger);
            jsonStorage = new EncryptedJsonStorageFactory(files, gson, base64);
            cipher = new CryptoEngineImpl(new EncryptionConfig(new AssetJsonReader(app, new JsonParserImpl())));
            DefaultKeyDeriver keyDeriver = new DefaultKeyDeriver(settings, files, device, jsonStorage, new Sha2Hasher());
            DeviceSecretDeriver secrets = new DeviceSecretDeriver(device, base64);
            storage = new EncryptedStorageManager(new EncryptedKeyStore(cipher, files, settings, keyDeriver, keys),
                    (StatusReporter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{StatusReporter.class},
                            (proxy, method, args) -> method.getReturnType() == boolean.class ? false
                                    : method.getReturnType() == String.class ? args[1] : null),
                    keyDeriver, secrets, jsonStorage);
            sessionStore = new DeviceKeyStore(keys, storage, secrets, logger);
            codec = new JwtMessageCodec(new ClaimsConverter(), config);
            activation = new DeviceActivationService(codec, device, keys, cipher, base64, logger);
        }
    }
}
