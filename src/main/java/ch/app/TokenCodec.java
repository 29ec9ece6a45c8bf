/*
 * Contract for turning protobuf message builders into string tokens and back with RSA keys. It
 * covers signing, encryption, verification, unverified parsing, JWT parsing, secret generation and
 * a tenant id.
 */
package ch.app;

import com.google.protobuf.AbstractMessage;
import com.nimbusds.jwt.JWT;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TokenCodec {
    @NotNull
    String serialize(@NotNull AbstractMessage.Builder<?> builder);

    @NotNull
    String signToString(@NotNull AbstractMessage.Builder<?> builder, @NotNull RSAPrivateKey privateKey);

    /**
     * Returns a boolean but may also throw. CryptoException is unchecked, so callers are not
     * forced to catch it.
     */
    boolean verifyPublic(@NotNull String signedToken, @NotNull RSAPublicKey key) throws CryptoException, AuthException;

    /**
     * instance may be null, while builder and key must not be.
     */
    @NotNull
    AbstractMessage decryptWithPrivateKey(@NotNull String signedToken,
                                          @Nullable AbstractMessage.Builder<?> instance,
                                          @NotNull AbstractMessage.Builder<?> builder,
                                          @NotNull RSAPrivateKey key) throws CryptoException;

    @NotNull
    String encryptToString(@NotNull AbstractMessage.Builder<?> builder, @NotNull RSAPublicKey key);

    @NotNull
    AbstractMessage decryptAndVerify(@NotNull String token, @Nullable AbstractMessage.Builder<?> instance,
                                     @NotNull AbstractMessage.Builder<?> builder, @NotNull RSAPrivateKey decryptionKey, @NotNull RSAPublicKey verificationKey) throws CryptoException;

    @NotNull
    AbstractMessage decryptWithPublicKey(@NotNull String token, @Nullable AbstractMessage.Builder<?> instance,
                                         @NotNull AbstractMessage.Builder<?> builder, @NotNull RSAPublicKey verificationKey) throws AuthException, CryptoException;

    /**
     * Declared never to return null.
     */
    byte @NotNull [] generateSecret();

    @NotNull
    JWT parseToken(@NotNull String token);

    @NotNull
    AbstractMessage parseUnverified(@NotNull String token, @Nullable AbstractMessage.Builder<?> instance,
                                    @NotNull AbstractMessage.Builder<?> builder) throws CryptoException;

    @NotNull
    String signAndEncrypt(@NotNull AbstractMessage.Builder<?> builder, @NotNull RSAPublicKey publicKey,
            @NotNull RSAPrivateKey privateKey);

    boolean verifyToken(@NotNull String nonce, @NotNull RSAPublicKey publicKey,
            @NotNull RSAPrivateKey privateKey);

    @NotNull
    String getTenantId();


}
