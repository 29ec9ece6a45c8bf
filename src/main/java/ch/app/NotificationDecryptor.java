/*
 * Turns a push notification's title, text and data map into a decrypted payload inside a
 * PromiseChain. The data map goes through JSON into EncryptionParams. An encryption type of NONE
 * that still carries both symKey and iv is treated as DEVICE. NONE payloads pass through
 * unchanged. DEVICE unwraps the symmetric key with the device private key and decrypts both title
 * and text. BINDING reads a binding chain from symKey and tries each binding in order until one
 * releases a key. It then unwraps an inner key with the private key stored for the final binding
 * and strips two encryption layers from the text. Every failure path ends in a rejected promise.
 */
package ch.app;

import android.util.Base64;

import androidx.annotation.NonNull;

import ch.clx.map.device_authenticator.BindingAuthenticatorBase;
import ch.clx.map.device_authenticator.BindingType;
import ch.clx.map.push_tan_authenticator.PushTANAuthenticatorError;
import ch.clx.map.pushtan.notification.NotificationEncryptionType;
import ch.clx.map.transakt.TransaktError;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NotificationDecryptor implements PushMessageParser {
    @NonNull
    public final SessionStore keyProvider;
    @NonNull
    public final Storage pinAuthenticator;
    @NonNull
    public final SecureStorage2 biometricAuthenticator;
    @NonNull
    public final KeyManager keyStore;
    @NonNull
    public final CipherEngine cipher;
    @NonNull
    public final CipherOperations rsaCipher;
    @NonNull
    public final PayloadCodec base64Codec;
    /**
     * Not final; a new Gson is created from it each time one is needed.
     */
    @NonNull
    public GsonBuilder gsonBuilder;

    /**
     * Constructor.
     *
     * @param biometricAuthenticator the authenticator
     * @param keyStore the key store
     * @param pGson the GSON builder
     */
    @Inject
    public NotificationDecryptor(
            @NonNull SessionStore keyProvider,
            @NonNull Storage pinAuthenticator,
            @NonNull SecureStorage2 biometricAuthenticator,
            @NonNull KeyManager keyStore,
            @NonNull CipherEngine cipher,
            @NonNull CipherOperations rsaCipher,
            @NonNull PayloadCodec base64Codec,
            @NonNull GsonBuilder pGson) {
        this.keyProvider = keyProvider;
        this.pinAuthenticator = pinAuthenticator;
        this.biometricAuthenticator = biometricAuthenticator;
        this.keyStore = keyStore;
        this.cipher = cipher;
        this.rsaCipher = rsaCipher;
        this.base64Codec = base64Codec;
        gsonBuilder = pGson;
    }

    @Override
    public NotificationEncryptionType parseEncryptionType(Map<String, String> data) {
        // Gson cannot bind a Map directly to a class, so the string map is turned into JSON and
        // read back, matching entries to EncryptionParams fields by name.
        EncryptionParams encParams =
                gsonBuilder.create().fromJson(gsonBuilder.create().toJson(data), EncryptionParams.class);

        // For example, a type of NONE with symKey and iv both present becomes DEVICE. NONE with
        // either one missing stays NONE, and any other type is returned unchanged.
        boolean isDevice = encParams.getEncType() == NotificationEncryptionType.NONE && encParams.getSymKey() != null && encParams.getIv() != null;

        return isDevice ? NotificationEncryptionType.DEVICE : encParams.getEncType();
    }

    @Override
    public PromiseChain<NotificationDecryptedPayload> decryptMessage(String title, String text, Map<String, String> data) {
        // Both strings are needed as plaintext or ciphertext, so a null one is rejected before any
        // parsing.
        if (title == null || text == null) {
            return DeferredPromise.rejected(TransaktError.AUTH_INVALID);
        }

        EncryptionParams encParams =
                gsonBuilder.create().fromJson(gsonBuilder.create().toJson(data), EncryptionParams.class);
        // Checked before the switch, because parseEncryptionType reads the type without a null
        // check.
        if (encParams == null || encParams.getEncType() == null) {
            return DeferredPromise.rejected(PushTANAuthenticatorError.INVALID_BINDING);
        }

        // parseEncryptionType parses the map again, so the DEVICE upgrade applies here too.
        switch (parseEncryptionType(data)) {
            case NONE:
                return DeferredPromise.resolved(new NotificationDecryptedPayload(title, text));

            case DEVICE:
                return authenticateDevice(title, text, encParams);

            case BINDING:
                return authenticateFensatia(title, text, encParams);

            default:
                return DeferredPromise.rejected(PushTANAuthenticatorError.INTERNAL_ERROR);
        }
    }

    /**
     * Chooses the store by binding type and asks it to release key bytes for binding id s. Every
     * other type, including FENSATIA, is rejected with UNKNOWN.
     */
    public final PromiseChain<byte[]> authenticateBinding(BindingType bindingType, String s,byte[] encKey) {
        switch (bindingType) {
            case BIOMETRIC:
                return biometricAuthenticator
                        .putBytes(s,encKey);
            case PIN:
                return pinAuthenticator
                        .decryptKey(s,encKey, null);
            default:
                return DeferredPromise.rejected(BindingAuthenticatorBase.InternalError.UNKNOWN);
        }
    }

    public static byte[] identity(byte[] value) {
        return value;
    }

    /**
     * Decodes Base64 without line wrapping, decrypts with the given key and IV, and reads the
     * result as UTF-8.
     */
    public final String decryptString(String payload, byte[] key, byte[] iv) {
        byte[] rawData = base64Codec.decodeToBytesWithMode(payload, Base64.NO_WRAP);
        byte[] output = cipher.decryptWithIv(rawData, key, iv);
        return new String(output, StandardCharsets.UTF_8);
    }

    /**
     * The outer key's layer is removed first and the inner key's second, both with the same IV.
     * The inner layer must therefore be the one applied first when the text was encrypted.
     */
    public final String decryptLayered(String payload, byte[] outerprivKey, byte[] innerprivKey, byte[] iv) {
        byte[] rawData = base64Codec.decodeToBytesWithMode(payload, Base64.NO_WRAP);
        byte[] output = cipher.decryptWithIv(rawData, outerprivKey, iv);
        output = cipher.decryptWithIv(output, innerprivKey, iv);
        return new String(output, StandardCharsets.UTF_8);
    }

    public final PromiseChain<byte[]> decryptChain(List<DeviceBinding> chain) {
        // Removes the head from the caller's list. This consumption is how retries move forward,
        // and it requires the list to be non-empty.
        DeviceBinding binding = chain.remove(0);
        byte[] encKey = base64Codec.decodeToBytes(binding.getKey());
        // On failure, the same shrinking list is tried again. For example, with [b1,b2]: b1 is
        // removed and fails, then b2 is removed and tried; if b2 also fails, the list is empty and
        // b2's error rejects the chain.
        return authenticateBinding(binding.getType(), binding.getBindingId(), encKey)
                .mapResult(NotificationDecryptor::identity)
                .recover(e -> decryptChainOrFail(chain, e));
    }

    public final PromiseChain<NotificationDecryptedPayload> authenticateFensatia(String title, String text, EncryptionParams encParams) {
        // Here symKey holds Base64 JSON of two lists. The first holds bindings tried in order, the
        // second exactly one FENSATIA binding. For example, [[b1,b2],[e]] tries b1, then b2, then
        // finishes with e.
        byte[] aesKey = base64Codec.decodeToBytesWithMode(encParams.getSymKey(), Base64.NO_WRAP);
        String bindingChainJson = new String(aesKey, StandardCharsets.UTF_8);
        Type type = new TypeToken<ArrayList<List<DeviceBinding>>>() {}.getType();
        List<List<DeviceBinding>> bindingChain = gsonBuilder.create().fromJson(bindingChainJson, type);


        if (!isValidBindingChain(bindingChain)) {
            return DeferredPromise.rejected(PushTANAuthenticatorError.INVALID_BINDING);
        }

        // Validation guarantees that index 1 holds exactly one FENSATIA entry.
        DeviceBinding fensatia = bindingChain.get(1).get(0);
        // The key released by the first binding that succeeds becomes the outer key. If every
        // binding fails, the last error is passed on unchanged.
        return this.decryptChain(bindingChain.get(0))
                .thenWithFailure(decryptedKey -> this.completeAuthentication(fensatia, encParams, title, text, decryptedKey), DeferredPromise::rejected);
    }

    /**
     * Decrypts a payload encrypted with a symmetric key wrapped for the device key.
     */
    public final PromiseChain<NotificationDecryptedPayload> authenticateDevice(String title, String text, EncryptionParams encString) {
        // The cast requires the stored device key to be an RSA key.
        RSAPrivateKey key = (RSAPrivateKey) keyProvider.getDevicePrivateKey();
        byte[] iv = base64Codec.decodeToBytesWithMode(encString.getIv(), Base64.NO_WRAP);
        byte[] encrypted = base64Codec.decodeToBytesWithMode(encString.getSymKey(), Base64.NO_WRAP);
        // RSA-decrypting symKey yields the symmetric key used for both fields.
        byte[] decrypted = rsaCipher.decrypt(key, encrypted);

        // Title and text are decrypted with the same key and IV.
        return DeferredPromise.resolved(new NotificationDecryptedPayload(
                decryptString(title, decrypted, iv),
                decryptString(text, decrypted, iv)));
    }

    /**
     * Shape check before any indexing: exactly two lists, a non-empty first one, and a second with
     * one non-null FENSATIA binding.
     */
    public final boolean isValidBindingChain(List<List<DeviceBinding>> bindingList) {
        // Each check guards the indexing in the next one; for example, the size check runs before
        // get(1) is called.
        return bindingList != null
                && bindingList.size() == 2
                && !bindingList.get(0).isEmpty()
                && bindingList.get(1).size() == 1
                && bindingList.get(1).get(0) != null
                && bindingList.get(1).get(0).getType() == BindingType.FENSATIA;
    }

    public final PromiseChain decryptChainOrFail(List chain, MessengerFailure e) {
        // An empty list means every binding failed, so the error from the last attempt is the one
        // reported.
        if (chain.isEmpty()) {
            return DeferredPromise.rejected(e);
        }
        return this.decryptChain(chain);
    }

    public final PromiseChain completeAuthentication(DeviceBinding fensatia, EncryptionParams encParams, String title, String text, byte[] decryptedKey) {
        // Looks up the private key by binding id; null means no key is stored for that binding.
        PrivateKey privateKey = keyStore.getPrivateKey(fensatia.getBindingId());
        if (privateKey == null) {
            return DeferredPromise.rejected(PushTANAuthenticatorError.INVALID_BINDING);
        }
        byte[] encKey = base64Codec.decodeToBytes(fensatia.getKey());
        // Unwrapped with the private key stored under the FENSATIA binding id; the result is the
        // inner key.
        encKey = rsaCipher.decrypt(privateKey, encKey);
        byte[] iv = base64Codec.decodeToBytes(encParams.getIv());
        // Only the text is decrypted; the title is returned exactly as received.
        return DeferredPromise.resolved(new NotificationDecryptedPayload(
            title, decryptLayered(text, decryptedKey, encKey, iv)));
    }
}
