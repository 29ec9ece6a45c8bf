/*
 * Binds this device to an account and answers authentication challenges using a key pair per
 * binding. activate parses the activation request, stores a new key pair under prefixed names
 * keyed by binding id, announces the change, asks for notification permission and fetches a
 * certificate. completeBinding then stores the certificate's SHA-256 hash and sends, through
 * createResponseJwt, a response carrying the activation token encrypted with the private key.
 * authenticate fetches a trust token, and completeAuthentication decrypts the challenge token with
 * the stored private key. The stored public key names double as the alias list that listAliases
 * and isReady rely on.
 */
package ch.app;

import android.util.Base64;

import androidx.annotation.NonNull;

import ch.clx.map.device_authenticator.BindingAuthenticatorBase;
import ch.clx.map.device_authenticator.BindingType;
import ch.clx.map.push_tan_authenticator.PushTANAuthenticatorError;
import ch.clx.map.sml.Binding;

import com.google.protobuf.ByteString;

import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import app.guard.StringLookup;

public class PushTanAuthenticator extends BindingAuthenticatorBase implements KeyManager {
    /**
     * Stored key names are this prefix plus the binding id; listAliases strips the prefix back off
     * to recover binding ids.
     */
    public static final String PUBLIC_KEY_PREFIX = "pushTAN_public";

    /**
     * Private key names use this prefix plus the binding id, the form getPrivateKey looks up.
     */
    public static final String PRIVATE_KEY_PREFIX = "pushTAN_private";

    public static final String HASH_ERROR_MESSAGE = "Not able to create hash from em certificate";

    /**
     * Encrypts the activation token and decrypts the authentication token with the binding private
     * key.
     */
    @NonNull
    public final CipherOperations cipher;

    @NonNull
    public final EmCertSource emCertSource;

    @NonNull
    public final Account storage;

    /**
     * Used here only for the SHA-256 of the decoded certificate.
     */
    @NonNull
    public final CipherProvider digest;

    @NonNull
    public final AuthService authService;

    /**
     * Used here only to Base64-decode the certificate before it is hashed.
     */
    @NonNull
    public final PayloadCodec hashService;

    @NonNull
    public final NotificationHandler notificationHandler;

    @Inject
    public PushTanAuthenticator(@NonNull TokenCodec tokenCodec, @NonNull CipherOperations cipher, @NonNull SessionStore sessionStore, @NonNull AuthService authService, @NonNull Messenger messenger, @NonNull KeyManager2 keyStore, @NonNull Logger2 logger, @NonNull PayloadCodec hashService, @NonNull Account storage, @NonNull EmCertSource emCertSource, @NonNull CipherProvider digest, @NonNull NotificationHandler notificationHandler) {

        super(tokenCodec, sessionStore, keyStore, messenger, logger);
        this.cipher = cipher;
        this.authService = authService;
        this.hashService = hashService;
        this.storage = storage;
        this.emCertSource = emCertSource;
        this.digest = digest;
        this.notificationHandler = notificationHandler;
    }

    /**
     * All three fail helpers discard the failure detail and reject with SECURE_CHANNEL_ERROR; this
     * one handles a failed trust token fetch while binding.
     */
    public static PromiseChain failSecureChannelRegister(MessengerFailure dr) {

        return DeferredPromise.rejected(PushTANAuthenticatorError.SECURE_CHANNEL_ERROR);
    }

    /**
     * Used when the certificate fetch in activate fails.
     */
    public static PromiseChain failSecureChannelConfirm(MessengerFailure dr) {

        return DeferredPromise.rejected(PushTANAuthenticatorError.SECURE_CHANNEL_ERROR);
    }

    /**
     * Used when the trust token fetch in authenticate fails.
     */
    public static PromiseChain failSecureChannelRemove(MessengerFailure dr) {

        return DeferredPromise.rejected(PushTANAuthenticatorError.SECURE_CHANNEL_ERROR);
    }

    public final Binding.BindingActivationResponse.BindingActivationResponseBuilder buildBindingRequest(Binding.BindingActivationRequest activationRequest, PrivateKey privateKey, ByteString bindingPublicKey, String fensatiaCertificate, String trustToken) {

        byte[] token = activationRequest.getAuthenticationToken().toByteArray();
        byte[] encryptedToken = this.cipher.encrypt(privateKey, token);
        Binding.BindingActivationResponse.BindingActivationResponseBuilder activationResponseBuilder = Binding.BindingActivationResponse.newBuilder();
        // The trust token is set only when the request asks for one; the binding id, encrypted
        // token, certificate and public key are set in every case.
        if (activationRequest.hasFensatiaTrustTokenRequired())
            activationResponseBuilder.setFensatiaTrustToken(trustToken);
        activationResponseBuilder.setBindingId(activationRequest.getBindingId());
        activationResponseBuilder.setAuthenticationTokenEncrypted(ByteString.copyFrom(encryptedToken));
        activationResponseBuilder.setFensatiaCertificate(fensatiaCertificate);
        activationResponseBuilder.setBindingPublicKey(bindingPublicKey);
        return activationResponseBuilder;
    }

    public final Binding.BindingAuthenticationResponse.BindingAuthenticationResponseBuilder buildAuthenticationRequest(Binding.BindingAuthenticationRequest authenticationRequest, PrivateKey privateKey, String trustToken) {

        // The challenge token arrives encrypted and is decrypted with the binding private key,
        // then sent back unencrypted.
        byte[] tokenEncrypted = authenticationRequest.getAuthenticationTokenEncrypted().toByteArray();
        byte[] tokenDecrypted = this.cipher.decrypt(privateKey, tokenEncrypted);
        Binding.BindingAuthenticationResponse.BindingAuthenticationResponseBuilder authenticationResponseBuilder = Binding.BindingAuthenticationResponse.newBuilder();
        authenticationResponseBuilder.setBindingId(authenticationRequest.getBindingId());
        authenticationResponseBuilder.setAuthenticationToken(ByteString.copyFrom(tokenDecrypted));
        // Unlike activation, the trust token is set unconditionally here.
        authenticationResponseBuilder.setFensatiaTrustToken(trustToken);
        return authenticationResponseBuilder;
    }

    public final PromiseChain registerBinding(Binding.BindingActivationRequest req, PrivateKey privateKey, PublicKey publicKey, String cert, String trustToken) {

        // The public key goes out in the encoded form returned by getEncoded.
        Binding.BindingActivationResponse.BindingActivationResponseBuilder builder = buildBindingRequest(req, privateKey, ByteString.copyFrom(publicKey.getEncoded()), cert, trustToken);
        return createResponseJwt(builder);
    }

    public final PromiseChain completeBinding(String alias, Binding.BindingActivationRequest request, PrivateKey privateKey, PublicKey publicKey, String fensatiaCertificate) {

        // Store a hash of the decoded certificate under the fingerprint key
        try {
            byte[] input = this.hashService.decodeToBytesWithMode(fensatiaCertificate, Base64.NO_WRAP);
            byte[] secret = this.digest.sha256(input);
            SecureStorage4 profile = this.storage.getProfile();
            String fingerprintKey = this.emCertSource.getFingerprintKey();
            // Here alias is the account id that activate passes in, so the hash is stored under
            // the fingerprint key for that account.
            profile.putBytes(fingerprintKey, alias, secret);
        } catch (NoSuchAlgorithmException e) {

            // Only a missing SHA-256 algorithm is caught; the failure is logged with a fixed text,
            // and the promise rejects with INTERNAL_ERROR before any response is built.
            this.logger.info(HASH_ERROR_MESSAGE);
            return DeferredPromise.rejected(PushTANAuthenticatorError.INTERNAL_ERROR);
        }

        // When a trust token is required it is fetched first; a failed fetch becomes
        // SECURE_CHANNEL_ERROR.
        if (request.hasFensatiaTrustTokenRequired()) {

            return this.authService.getToken()

                    .thenWithFailure(trustToken -> registerBinding(request, privateKey, publicKey, fensatiaCertificate, trustToken), dr -> failSecureChannelRegister(dr));
        }

        // No trust token is required on this path, so the string from StringLookup.lookup(3895) is
        // passed but never written, because buildBindingRequest sets the trust token only when the
        // request asks for one.
        Binding.BindingActivationResponse.BindingActivationResponseBuilder builder = buildBindingRequest(request, privateKey, ByteString.copyFrom(publicKey.getEncoded()), fensatiaCertificate, StringLookup.lookup(3895));

        return createResponseJwt(builder);
    }

    public final PromiseChain completeAuthentication(Binding.BindingAuthenticationRequest authenticationRequest, String trustToken) {
        // The binding id serves as the key alias; with no stored private key for it, the call
        // rejects with INVALID_BINDING before any decryption.
        PrivateKey privKey = getPrivateKey(authenticationRequest.getBindingId());
        if (privKey == null)
            return DeferredPromise.rejected(PushTANAuthenticatorError.INVALID_BINDING);
        Binding.BindingAuthenticationResponse.BindingAuthenticationResponseBuilder authenticationResponse = buildAuthenticationRequest(authenticationRequest, privKey, trustToken);
        return createResponseJwt(authenticationResponse);
    }

    @Override
    public void reset() {

        // Resets the whole profile rather than a single binding, then tells listeners the bindings
        // changed.
        this.storage.getProfile().reset();
        this.messenger.request(new BindingsChangedMessage(BindingType.FENSATIA));
    }

    @Override
    public boolean isReady() {

        // Ready as soon as at least one public key name is stored, that is, once one binding
        // exists.
        return (listAliases()).length >= 1;
    }

    @Override
    public PromiseChain<String> activate(String activation) {
        Result2<Binding.BindingActivationRequest> request = parseBindingActivation(activation);

        // A parse error rejects with the parser's own error, and nothing is stored in that case.
        if (request instanceof Result2.Error)

            return DeferredPromise.rejected(((Result2.Error) request).getError());
        Binding.BindingActivationRequest bindingActivationRequest = (Binding.BindingActivationRequest) ((Result2.Success) request).getValue();

        // The keys are written before the certificate is fetched, so getPrivateKey can find the
        // binding's private key by its binding id.
        KeyPair keyPair = this.keyStore.generateKeyPair();
        PrivateKey privateKey = keyPair.getPrivate();
        PublicKey publicKey = keyPair.getPublic();
        SecureStorage4 profile = this.storage.getProfile();
        String accountId = this.storage.getId();
        // Example: binding id "b1" gives the names "pushTAN_publicb1" and "pushTAN_privateb1",
        // each stored with the account id as the second argument.
        profile.putBytes(PUBLIC_KEY_PREFIX + bindingActivationRequest.getBindingId(), accountId, publicKey.getEncoded());
        profile.putBytes(PRIVATE_KEY_PREFIX + bindingActivationRequest.getBindingId(), accountId, privateKey.getEncoded());
        this.messenger.request(new BindingsChangedMessage(BindingType.FENSATIA));
        this.notificationHandler.promptPermissionIfNeeded();
        // The value returned by getEmCertificate is passed as the certificate argument of
        // completeBinding.
        return this.authService.getEmCertificate().thenWithFailure(
                certificate -> completeBinding(accountId, bindingActivationRequest, privateKey, publicKey, certificate),
                dr -> failSecureChannelConfirm(dr));
    }

    @Override
    public PromiseChain<String> authenticate(String auth) {
        Result2<Binding.BindingAuthenticationRequest> request = parseBindingAuthentication(auth);
        // Same parse-then-reject pattern as activate; on success, a trust token is fetched before
        // the challenge is answered.
        if (request instanceof Result2.Error)

            return DeferredPromise.rejected(((Result2.Error) request).getError());
        Binding.BindingAuthenticationRequest bindingAuthenticationRequest = (Binding.BindingAuthenticationRequest) ((Result2.Success) request).getValue();

        return this.authService.getToken().thenWithFailure(token -> completeAuthentication(bindingAuthenticationRequest, token),

                dr -> failSecureChannelRemove(dr));
    }

    @Override
    public String[] listAliases() {
        SecureStorage4 profile = this.storage.getProfile();
        Set<String> aliasesWithPrefix = profile.getKeys();
        List<String> aliases = new ArrayList<>();
        for (String alias : aliasesWithPrefix) {
            // The check uses contains rather than a prefix test, and replace removes every
            // occurrence: "pushTAN_publicb1" yields "b1", while private key names lack the public
            // prefix and are skipped.
            if (alias.contains(PUBLIC_KEY_PREFIX)) {
                alias = alias.replace(PUBLIC_KEY_PREFIX, "");
                aliases.add(alias);
            }
        }

        return (String[]) aliases.toArray(new String[aliases.size()]);
    }

    @Override
    public PrivateKey getPrivateKey(String alias) {
        String keyAlias = PRIVATE_KEY_PREFIX + alias;
        SecureStorage4 profile = this.storage.getProfile();
        // Returns null instead of throwing when the binding has no private key;
        // completeAuthentication turns that into INVALID_BINDING.
        if (!profile.containsKey(keyAlias))
            return null;
        // The account id is passed with the key name, matching how activate stored it.
        byte[] key = profile.getBytes(keyAlias, this.storage.getId());
        // loadBindingPrivateKey turns the stored bytes back into a PrivateKey.
        return loadBindingPrivateKey(key);
    }
}
