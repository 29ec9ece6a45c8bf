package ch.app;

import android.app.Application;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The app objects the device authenticators and the device manager are built from. */
final class AuthGraph {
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
                new StorageMigrator(logger, secrets, new Sha2Hasher()), keyDeriver, secrets, jsonStorage);
        sessionStore = new DeviceKeyStore(keys, storage, secrets, logger);
        codec = new JwtMessageCodec(new ClaimsConverter(), config);
        activation = new DeviceActivationService(codec, device, keys, cipher, base64, logger);
    }
}
