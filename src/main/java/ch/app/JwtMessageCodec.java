package ch.app;

import com.google.common.io.BaseEncoding;
import com.google.protobuf.AbstractMessage;
import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JOSEObjectType;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.RSADecrypter;
import com.nimbusds.jose.crypto.RSAEncrypter;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jwt.EncryptedJWT;
import com.nimbusds.jwt.JWT;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.JWTParser;
import com.nimbusds.jwt.PlainJWT;
import com.nimbusds.jwt.SignedJWT;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * TokenCodec over JOSE: a message's fields are the claims of a JWT, signed with RS256 and
 * encrypted with RSA-OAEP-256/A256GCM (a signed JWT nested in the encrypted one). Tenant id and
 * tenant key come from the "DeviceManager" configuration.
 */
public class JwtMessageCodec implements TokenCodec {
    private final ClaimsConverter claimsConverter;
    private final DeviceServiceConfiguration configuration;

    @Inject
    public JwtMessageCodec(ClaimsConverter claimsConverter, ConfigurationStore configurationStore) {
        this.claimsConverter = claimsConverter;
        this.configuration = configurationStore.getRequired("DeviceManager", DeviceServiceConfiguration.class);
    }

    private JWTClaimsSet claims(AbstractMessage.Builder<?> builder) {
        try {
            JWTClaimsSet.Builder claims = new JWTClaimsSet.Builder();
            for (Map.Entry<String, Object> claim : claimsConverter.convertToClaims(builder).entrySet()) {
                claims.claim(claim.getKey(), claim.getValue());
            }
            return claims.build();
        } catch (Exception e) {
            throw new WrappedException(e);
        }
    }

    private AbstractMessage message(JWT jwt, @Nullable AbstractMessage.Builder<?> instance,
                                    AbstractMessage.Builder<?> builder) {
        try {
            return claimsConverter.convertFromClaims(jwt.getJWTClaimsSet().getClaims(), instance != null ? instance : builder);
        } catch (Exception e) {
            throw new CryptoException();
        }
    }

    private SignedJWT sign(JWTClaimsSet claims, RSAPrivateKey privateKey) {
        try {
            SignedJWT jwt = new SignedJWT(new JWSHeader.Builder(JWSAlgorithm.RS256).type(JOSEObjectType.JWT).build(), claims);
            jwt.sign(new RSASSASigner(privateKey));
            return jwt;
        } catch (JOSEException e) {
            throw new WrappedException(e);
        }
    }

    private String encrypt(Payload payload, RSAPublicKey publicKey, boolean nested) {
        try {
            JWEHeader.Builder header = new JWEHeader.Builder(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A256GCM);
            com.nimbusds.jose.JWEObject jwe = new com.nimbusds.jose.JWEObject(
                    (nested ? header.contentType("JWT") : header.type(JOSEObjectType.JWT)).build(), payload);
            jwe.encrypt(new RSAEncrypter(publicKey));
            return jwe.serialize();
        } catch (JOSEException e) {
            throw new WrappedException(e);
        }
    }

    /**
     * The inner token of an encrypted JWT: the nested signed JWT, or the claims themselves.
     */
    private JWT decrypt(String token, RSAPrivateKey privateKey) {
        try {
            EncryptedJWT jwe = EncryptedJWT.parse(token);
            jwe.decrypt(new RSADecrypter(privateKey));
            SignedJWT nested = jwe.getPayload().toSignedJWT();
            return nested != null ? nested : jwe;
        } catch (Exception e) {
            throw new CryptoException();
        }
    }

    private void verify(JWT jwt, RSAPublicKey key) {
        try {
            if (!(jwt instanceof SignedJWT) || !((SignedJWT) jwt).verify(new RSASSAVerifier(key))) {
                throw new AuthException();
            }
        } catch (JOSEException e) {
            throw new AuthException();
        }
    }

    @NotNull
    @Override
    public String serialize(@NotNull AbstractMessage.Builder<?> builder) {
        return new PlainJWT(claims(builder)).serialize();
    }

    @NotNull
    @Override
    public String signToString(@NotNull AbstractMessage.Builder<?> builder, @NotNull RSAPrivateKey privateKey) {
        return sign(claims(builder), privateKey).serialize();
    }

    @Override
    public boolean verifyPublic(@NotNull String signedToken, @NotNull RSAPublicKey key) {
        try {
            verify(JWTParser.parse(signedToken), key);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @NotNull
    @Override
    public AbstractMessage decryptWithPrivateKey(@NotNull String signedToken, @Nullable AbstractMessage.Builder<?> instance,
                                                 @NotNull AbstractMessage.Builder<?> builder, @NotNull RSAPrivateKey key) {
        return message(decrypt(signedToken, key), instance, builder);
    }

    @NotNull
    @Override
    public String encryptToString(@NotNull AbstractMessage.Builder<?> builder, @NotNull RSAPublicKey key) {
        return encrypt(new Payload(claims(builder).toJSONObject()), key, false);
    }

    @NotNull
    @Override
    public AbstractMessage decryptAndVerify(@NotNull String token, @Nullable AbstractMessage.Builder<?> instance,
                                            @NotNull AbstractMessage.Builder<?> builder, @NotNull RSAPrivateKey decryptionKey,
                                            @NotNull RSAPublicKey verificationKey) {
        JWT jwt = decrypt(token, decryptionKey);
        verify(jwt, verificationKey);
        return message(jwt, instance, builder);
    }

    @NotNull
    @Override
    public AbstractMessage decryptWithPublicKey(@NotNull String token, @Nullable AbstractMessage.Builder<?> instance,
                                                @NotNull AbstractMessage.Builder<?> builder, @NotNull RSAPublicKey verificationKey) {
        JWT jwt = parseToken(token);
        verify(jwt, verificationKey);
        return message(jwt, instance, builder);
    }

    @Override
    public byte @NotNull [] generateSecret() {
        return configuration.getTenantKey() == null ? new byte[0] : BaseEncoding.base64().decode(configuration.getTenantKey());
    }

    @NotNull
    @Override
    public JWT parseToken(@NotNull String token) {
        try {
            return JWTParser.parse(token);
        } catch (java.text.ParseException e) {
            throw new CryptoException();
        }
    }

    @NotNull
    @Override
    public AbstractMessage parseUnverified(@NotNull String token, @Nullable AbstractMessage.Builder<?> instance,
                                           @NotNull AbstractMessage.Builder<?> builder) {
        return message(parseToken(token), instance, builder);
    }

    @NotNull
    @Override
    public String signAndEncrypt(@NotNull AbstractMessage.Builder<?> builder, @NotNull RSAPublicKey publicKey,
                                 @NotNull RSAPrivateKey privateKey) {
        return encrypt(new Payload(sign(claims(builder), privateKey)), publicKey, true);
    }

    @Override
    public boolean verifyToken(@NotNull String nonce, @NotNull RSAPublicKey publicKey, @NotNull RSAPrivateKey privateKey) {
        try {
            verify(decrypt(nonce, privateKey), publicKey);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @NotNull
    @Override
    public String getTenantId() {
        return configuration.getTenantId();
    }
}
