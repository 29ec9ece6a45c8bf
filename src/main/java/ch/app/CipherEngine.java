/*
 * Declares the byte-array cryptographic operations used by the app's services. It covers
 * encryption and decryption with the engine's own keys, with a caller-supplied Key, or with raw
 * key and IV bytes, plus RSA signing and signature checking. No implementation is part of this
 * interface, so the algorithms, modes and key sources behind each method are chosen by the
 * implementing class. Several methods carry Kotlin's Deprecated annotation and sit beside their
 * replacements. Methods that declare checked JCA exceptions make callers handle key, padding and
 * algorithm failures, while encrypt, decrypt, sign, verifySignature and decryptWithIv declare
 * none.
 */
package ch.app;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.jetbrains.annotations.NotNull;

public interface CipherEngine {
    /**
     * No key is passed in, so the implementation supplies it, and any failure can only surface as
     * an unchecked exception.
     */
    @NotNull
    byte[] encrypt(@NotNull byte[] target);

    /**
     * Takes extra contextData beside the ciphertext, the same two-argument shape as
     * encryptInsecure.
     */
    @NotNull
    @kotlin.Deprecated(message = "Decrypt the given content using an insecure encryption algorithm. This should be removed as noted in MAP-2667.")
    byte[] decryptInsecure(@NotNull byte[] encrypted, @NotNull byte[] contextData) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    /**
     * Returns a boolean and declares no checked exceptions, so callers must test the result rather
     * than catch a verification exception.
     */
    boolean verifySignature(@NotNull byte[] encodedObject, @NotNull byte[] rsaEncoded, @NotNull RSAPublicKey client);

    @NotNull
    byte[] decrypt(@NotNull byte[] encryptedPayload);

    @NotNull
    byte[] encryptWithKey(@NotNull byte[] decodedBase64, @NotNull Key key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    /**
     * Declares InvalidAlgorithmParameterException on top of the exceptions of encryptWithKey, so
     * callers of this pair must also handle parameter errors.
     */
    @NotNull
    byte[] decryptWithParams(@NotNull byte[] decodedBase64, @NotNull Key key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    @NotNull
    byte[] encryptWithParams(@NotNull byte[] decodedBase64, @NotNull Key key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    /**
     * Counterpart of verifySignature: it signs with an RSA private key and declares no checked
     * exceptions.
     */
    @NotNull
    byte[] sign(@NotNull byte[] decodedBytes, @NotNull RSAPrivateKey privateKey);

    /**
     * Takes raw key and IV bytes instead of a Key object. Its decryptWithIv counterpart declares
     * no checked exceptions.
     */
    @NotNull
    byte[] encryptWithIv(@NotNull byte[] target, @NotNull byte[] key, @NotNull byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    /**
     * Takes the same raw key and IV byte arrays that encryptWithIv takes.
     */
    @NotNull
    byte[] decryptWithIv(@NotNull byte[] target, @NotNull byte[] key, @NotNull byte[] iv);

    /**
     * Deprecated with an empty message, so the annotation names no replacement for callers.
     */
    @NotNull
    @kotlin.Deprecated(message = "")
    byte[] decryptLegacy(@NotNull byte[] decryptedPayload, @NotNull Key key1) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    /**
     * Deprecated with an empty message, like decryptLegacy, whose signature and exceptions it
     * shares.
     */
    @NotNull
    @kotlin.Deprecated(message = "")
    byte[] decryptWithKey(@NotNull byte[] decodedBase64, @NotNull Key key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    @NotNull
    @kotlin.Deprecated(message = "Decrypt the given content using our deprecated v1 encryption algorithm. This should only be used for migrations.")
    byte[] decryptV1(@NotNull byte[] decoded) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    @NotNull
    @kotlin.Deprecated(message = "Encrypt the given content using an insecure encryption algorithm. This should be removed as" +
            " noted in MAP-2667.")
    byte[] encryptInsecure(@NotNull byte[] target, @NotNull byte[] contextData) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    /**
     * Has the same signature and checked exceptions as decryptLegacy and decryptWithKey, but
     * unlike them it is not deprecated.
     */
    @NotNull
    byte[] decryptUsingKey(@NotNull byte[] decodedPayload, @NotNull Key customKey) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
