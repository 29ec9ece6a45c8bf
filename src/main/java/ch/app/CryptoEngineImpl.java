package ch.app;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

/**
 * The app's CipherEngine: decrypt/decryptWithIv/decryptWithParams/decryptUsingKey open data,
 * encrypt/encryptWithIv/encryptWithParams seal it. The app key and IV come
 * from the Credentials (token, secret, key size); sealed app data is Base64 of AES/CBC.
 */
public class CryptoEngineImpl implements CipherEngine {

    private static final String AES_CBC = "AES/CBC/PKCS5Padding";
    private static final String AES_ECB = "AES/ECB/PKCS5Padding";
    private static final String RSA_PKCS1 = "RSA/ECB/PKCS1Padding";
    private static final String RSA_OAEP = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";
    private static final String SIGNATURE = "SHA256withRSA";

    @NonNull
    public final Credentials settings;

    @Inject
    public CryptoEngineImpl(@NonNull Credentials settings) {
        this.settings = settings;
    }

    @NonNull
    @Override
    public byte[] decrypt(@NonNull byte[] encryptedPayload) {
        try {
            return aes(Cipher.DECRYPT_MODE, AES_CBC, Base64.decode(encryptedPayload, Base64.DEFAULT), appKey(), appIv());
        } catch (GeneralSecurityException e) {
            throw failure(e);
        }
    }

    @NonNull
    @Override
    public byte[] encrypt(@NonNull byte[] target) {
        try {
            return Base64.encode(aes(Cipher.ENCRYPT_MODE, AES_CBC, target, appKey(), appIv()), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw failure(e);
        }
    }

    @NonNull
    @Override
    public byte[] decryptV1(@NonNull byte[] decoded) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return aesNoIv(Cipher.DECRYPT_MODE, Base64.decode(decoded, Base64.DEFAULT), appKey());
    }

    @NonNull
    @Override
    public byte[] encryptInsecure(@NonNull byte[] target, @NonNull byte[] contextData) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return aesNoIv(Cipher.ENCRYPT_MODE, target, contextData);
    }

    @NonNull
    @Override
    public byte[] decryptInsecure(@NonNull byte[] encrypted, @NonNull byte[] contextData) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return aesNoIv(Cipher.DECRYPT_MODE, encrypted, contextData);
    }

    @NonNull
    @Override
    public byte[] decryptWithIv(@NonNull byte[] target, @NonNull byte[] key, @NonNull byte[] iv) {
        try {
            return aes(Cipher.DECRYPT_MODE, AES_CBC, target, key, iv);
        } catch (GeneralSecurityException e) {
            throw failure(e);
        }
    }

    @NonNull
    @Override
    public byte[] encryptWithIv(@NonNull byte[] target, @NonNull byte[] key, @NonNull byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return aes(Cipher.ENCRYPT_MODE, AES_CBC, target, key, iv);
    }

    @NonNull
    @Override
    public byte[] decryptWithParams(@NonNull byte[] decodedBase64, @NonNull Key key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return oaep(Cipher.DECRYPT_MODE, decodedBase64, key);
    }

    @NonNull
    @Override
    public byte[] encryptWithParams(@NonNull byte[] decodedBase64, @NonNull Key key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return oaep(Cipher.ENCRYPT_MODE, decodedBase64, key);
    }

    @NonNull
    @Override
    public byte[] encryptWithKey(@NonNull byte[] decodedBase64, @NonNull Key key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return rsa(Cipher.ENCRYPT_MODE, decodedBase64, key);
    }

    @NonNull
    @Override
    public byte[] decryptUsingKey(@NonNull byte[] decodedPayload, @NonNull Key customKey) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return rsa(Cipher.DECRYPT_MODE, decodedPayload, customKey);
    }

    @NonNull
    @Override
    public byte[] decryptWithKey(@NonNull byte[] decodedBase64, @NonNull Key key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return rsa(Cipher.DECRYPT_MODE, decodedBase64, key);
    }

    @NonNull
    @Override
    public byte[] decryptLegacy(@NonNull byte[] decryptedPayload, @NonNull Key key1) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return rsa(Cipher.DECRYPT_MODE, decryptedPayload, key1);
    }

    @NonNull
    @Override
    public byte[] sign(@NonNull byte[] decodedBytes, @NonNull RSAPrivateKey privateKey) {
        try {
            Signature signature = Signature.getInstance(SIGNATURE);
            signature.initSign(privateKey);
            signature.update(decodedBytes);
            return signature.sign();
        } catch (GeneralSecurityException e) {
            throw failure(e);
        }
    }

    @Override
    public boolean verifySignature(@NonNull byte[] encodedObject, @NonNull byte[] rsaEncoded, @NonNull RSAPublicKey client) {
        try {
            Signature signature = Signature.getInstance(SIGNATURE);
            signature.initVerify(client);
            signature.update(encodedObject);
            return signature.verify(rsaEncoded);
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    public static CryptoException failure(Exception cause) {
        CryptoException exception = new CryptoException();
        exception.initCause(cause);
        return exception;
    }

    public final byte[] appKey() {
        return Arrays.copyOf(settings.getToken().getBytes(StandardCharsets.UTF_8), settings.getVersion());
    }

    public final byte[] appIv() {
        return Arrays.copyOf(settings.getSecret().getBytes(StandardCharsets.UTF_8), 16);
    }

    public static byte[] aes(int mode, String transformation, byte[] data, byte[] key, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    public static byte[] aesNoIv(int mode, byte[] data, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(AES_ECB);
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }

    public static byte[] rsa(int mode, byte[] data, Key key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(RSA_PKCS1);
        cipher.init(mode, key);
        return cipher.doFinal(data);
    }

    public static byte[] oaep(int mode, byte[] data, Key key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(RSA_OAEP);
        cipher.init(mode, key, new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
        return cipher.doFinal(data);
    }
}
