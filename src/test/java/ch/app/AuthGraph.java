package ch.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.GsonBuilder;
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

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.concurrent.atomic.AtomicReference;


import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** The app objects the device authenticators and the device manager are built from, over TestApp's settings and texts. */
final class AuthGraph {
    final TestApp t;
    final GsonBuilder gson;
    final AppLogger logger;
    final NativeMessenger messenger;
    final ConfigurationStore config;
    final DeviceProperties2 device;
    final Base64Codec base64 = new Base64Codec();
    final ConfigStore translations;
    final CryptoSettings settings = new CryptoSettings();
    /** The device's RSA keys: the app's key manager names its algorithm through the hidden L.a(3167), which stays undecoded (README). */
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
        @Override public KeyPair generateKeyPair() {
            try { return KeyPairGenerator.getInstance("RSA").generateKeyPair(); }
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

    AuthGraph(TestApp t) {
        this.t = t;
        gson = t.gson;
        logger = t.logger;
        messenger = t.messenger;
        config = t.configuration;
        device = t.device;
        translations = t.translations();
        files = t.files;
        cipher = t.cipher;
        jsonStorage = new EncryptedJsonStorageFactory(files, gson, base64);
        DefaultKeyDeriver keyDeriver = new DefaultKeyDeriver(settings, files, device, jsonStorage, new Sha2Hasher());
        DeviceSecretDeriver secrets = new DeviceSecretDeriver(device, base64);
        storage = new EncryptedStorageManager(new EncryptedKeyStore(cipher, files, settings, keyDeriver, keys),
                new StorageMigrator(logger, secrets, new Sha2Hasher()), keyDeriver, secrets, jsonStorage);
        sessionStore = new DeviceKeyStore(keys, storage, secrets, logger);
        codec = new JwtMessageCodec(new ClaimsConverter(), config);
        activation = new DeviceActivationService(codec, device, keys, cipher, base64, logger);
    }

    /** The device as the device manager leaves it once activated: its key pair and the bank's public key stored. */
    KeyPair activate(KeyPair server) {
        KeyPair pair = keys.generateKeyPair();
        sessionStore.storeKeyPair(pair);
        sessionStore.storeServerPublicKey(server.getPublic());
        return pair;
    }

    /** The page's message with the bank's request, signed by the bank and sealed for the device. */
    static String request(String tag, KeyPair server, KeyPair device, JWTClaimsSet claims) throws Exception {
        SignedJWT signed = new SignedJWT(new JWSHeader(JWSAlgorithm.RS256), claims);
        signed.sign(new RSASSASigner(server.getPrivate()));
        JWEObject sealed = new JWEObject(new JWEHeader.Builder(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A256GCM)
                .contentType("JWT").build(), new Payload(signed));
        sealed.encrypt(new RSAEncrypter((RSAPublicKey) device.getPublic()));
        return "{\"tag\":\"" + tag + "\",\"uniqueMessageId\":\"1\",\"jwt\":\"" + sealed.serialize() + "\"}";
    }

    /** The biometric store over the app's storage, prompting in the activity, on a device with a fingerprint enrolled and an empty key store. */
    BiometricStorageImpl biometric(Activity activity) {
        AndroidKeyStoreStandIn.install();
        ((ShadowBiometricManager) Shadow.extract(t.app.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        return new BiometricStorageImpl(storage, () -> activity, logger, translations, t.app, messenger, base64);
    }

    /** The page's message, with the user touching the sensor at the device's prompt; the reply. */
    String touch(String json) {
        AtomicReference<String> reply = new AtomicReference<>();
        messenger.sendMessage(json, "session").done(reply::set);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        return reply.get();
    }

    String send(String json) {
        AtomicReference<String> reply = new AtomicReference<>();
        messenger.sendMessage(json, "session").done(reply::set);
        return reply.get();
    }

    /** The bank opens the device's answer and checks that the device key signed it. */
    static JWTClaimsSet answer(String reply, KeyPair server, KeyPair device) throws Exception {
        JWEObject sealed = JWEObject.parse(JsonParser.parseString(reply).getAsJsonObject().get("jwt").getAsString());
        sealed.decrypt(new RSADecrypter(server.getPrivate()));
        SignedJWT signed = sealed.getPayload().toSignedJWT();
        if (!signed.verify(new RSASSAVerifier((RSAPublicKey) device.getPublic())))
            throw new SecurityException("not signed by the device");
        return signed.getJWTClaimsSet();
    }
}
