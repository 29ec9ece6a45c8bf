/*
 * Manages biometric device bindings. The private key of each binding is kept in the
 * BiometricKeyStore under KEY_PREFIX plus the binding id, and is loaded again later to decrypt
 * tokens. getString handles an activation template: it generates a key pair, stores the private
 * key, and answers with a JWT that carries the encrypted token and the public key.
 * getEncryptedString handles an authentication template: it loads the stored key and decrypts the
 * server's token. Store failures mostly pass through mapStorageError. Both clearing the store and
 * storing a new binding announce a BindingsChangedMessage.
 */
package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.biometric.BiometricStorageError;
import ch.clx.map.biometric_authenticator.BiometricAuthenticatorError;
import ch.clx.map.device_authenticator.BindingAuthenticatorBase;
import ch.clx.map.device_authenticator.BindingType;
import ch.clx.map.sml.Binding;

import com.google.protobuf.ByteString;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;

import javax.inject.Inject;

import app.guard.StringLookup;

public class BiometricAuthenticator2 extends BindingAuthenticatorBase implements SecureStorage2 {

    /**
     * Marker put in front of every binding key written to the store. filterBindingKeys reads the
     * same lookup entry to find and strip it again.
     */
    public static final String KEY_PREFIX = StringLookup.get(2597);
    @NonNull public final BiometricKeyStore store;
    @NonNull public final CipherOperations crypto;

    @Inject
    public BiometricAuthenticator2(@NonNull BiometricKeyStore store,
                                  @NonNull TokenCodec codec,
                                  @NonNull SessionStore sessionStore,
                                  @NonNull CipherOperations crypto,
                                  @NonNull KeyManager2 keyHandler,
                                  @NonNull Messenger messenger,
                                  @NonNull Logger2 helper) {
        super(codec, sessionStore, keyHandler, messenger, helper);
        this.store = store;
        this.crypto = crypto;
    }

    @Override
    public PromiseChain<Boolean> getFlag() {
        // Resolves true when at least one prefixed key is listed. Listing failures are mapped
        // through mapStorageError.
        return getKeys()
                .thenWithFailure(BiometricAuthenticator2::hasAnyKey, this::failedFromStorageErrorAlt);
    }

    @Override
    public PromiseChain<String[]> getKeys() {
        // Lists every key in the store and keeps only those that contain the marker, returning
        // them without it, so callers see bare binding ids.
        return store.listKeys()
                .thenWithFailure(BiometricAuthenticator2::filterBindingKeys, this::failedFromStorageError);
    }

    @Override
    public void clear() {
        // Wipes all stored keys, then tells listeners that biometric bindings changed.
        // mapStorageError also ends up here when biometric data is invalidated.
        store.reset();
        messenger.request(new BindingsChangedMessage(BindingType.BIOMETRIC));
    }

    @Override
    public PromiseChain<byte[]> putBytes(String key, byte[] value) {
        // Without an available store the call fails at once with INVALID_BINDING and never reaches
        // the store.
        if(!store.isAvailable()){
            logger.info("Biometric binding missing");
            return DeferredPromise.rejected(BiometricAuthenticatorError.INVALID_BINDING);
        }
        final var binKey = KEY_PREFIX + key;
        // Loads the private key stored for this binding and decrypts value with it. A store
        // failure is passed on unchanged, not through mapStorageError.
        return store.getValue(binKey)
                .thenWithFailure(bytes -> decryptToken(value, bytes), DeferredPromise::rejected);
    }

    @Override
    public PromiseChain<String> getString(final String template) {
        var parsedRequest = parseBindingActivation(template);
        // A parse error rejects at once with the parser's own error, before any key pair is
        // generated.
        if(parsedRequest instanceof Result2.Error) return DeferredPromise.rejected(((Result2.Error<Binding.BindingActivationRequest>) parsedRequest).getError());
        final var request = ((Result2.Success<Binding.BindingActivationRequest>) parsedRequest).getValue();

        // create key
        KeyPair keyPair = keyStore.generateKeyPair();
        PrivateKey key = keyPair.getPrivate();
        PublicKey publicKey = keyPair.getPublic();
        // The private key's encoded bytes are written first, and wrapBindingKey runs only after
        // that write succeeds, so a failed write produces no response JWT.
        return store
                .storeValue(KEY_PREFIX + request.getBindingId(), key.getEncoded())
                .thenWithFailure(resultMessage -> wrapBindingKey(key, request, publicKey, resultMessage), this::failedFromError);
    }

    @Override
    public PromiseChain<String> getEncryptedString(final String template) {
        var parsedAuthencation = parseBindingAuthentication(template);
        if(parsedAuthencation instanceof Result2.Error) return DeferredPromise.rejected(((Result2.Error<Binding.BindingAuthenticationRequest>) parsedAuthencation).getError());
        final var authentication = ((Result2.Success<Binding.BindingAuthenticationRequest>) parsedAuthencation).getValue();

        final var binKey = KEY_PREFIX + authentication.getBindingId();
        // binding available?
        if(!store.isAvailable()) {
            logger.info("Binding missing");
            return DeferredPromise.rejected(BiometricAuthenticatorError.INVALID_BINDING);
        }
        return store.getValue(binKey)
                .thenWithFailure(bytes -> authenticateWithBinding(authentication, bytes), this::failedFromErrorAlt);
    }

    private PromiseChain failedFromErrorAlt(MessengerFailure e) {
        return DeferredPromise.rejected(mapStorageError(e));
    }

    /**
     * Sends the change notice, encrypts the request's authentication token with the new private
     * key, and builds a binding request from the binding id, that ciphertext and the encoded
     * public key. The result is returned as a response JWT.
     */
    public final PromiseChain wrapBindingKey(PrivateKey key, Binding.BindingActivationRequest request, PublicKey publicKey, EmptyResultMessage resultMessage) {
        // inform elements that the state of bindings has changed
        messenger.request(new BindingsChangedMessage(BindingType.BIOMETRIC));
        byte[] token = crypto.encrypt(key, request.getAuthenticationToken().toByteArray());
        final var bindingRequest = createBindingRequest(request.getBindingId(), token, ByteString.copyFrom(publicKey.getEncoded()));
        return createResponseJwt(bindingRequest);
    }

    private PromiseChain failedFromError(MessengerFailure e) {
        return DeferredPromise.rejected(mapStorageError(e));
    }

    public static PromiseChain filterBindingKeys(String[] keys) {
        final var filtered = new ArrayList<String>();
        for(var it : keys) {
            // The marker is looked up again on each pass. With a marker M, the keys "Ma" and "b"
            // give ["a"]. replace removes every occurrence of M in a kept key, not only the
            // leading one.
            String marker = StringLookup.get(2597);
            if(it.contains(marker)) filtered.add(it.replace(marker, ""));
        }
        // An empty key list, or one where no key matches, resolves to an empty array.
        return DeferredPromise.resolved(filtered.toArray(new String[0]));
    }

    public static PromiseChain hasAnyKey(String[] it) {
        // Resolves true for one or more keys and false for an empty array.
        return DeferredPromise.resolved(it.length >= 1);
    }

    public final PromiseChain failedFromStorageError(MessengerFailure it) {
        return DeferredPromise.rejected(mapStorageError(it));
    }

    public final PromiseChain failedFromStorageErrorAlt(MessengerFailure it) {
        return DeferredPromise.rejected(mapStorageError(it));
    }

    public final PromiseChain authenticateWithBinding(Binding.BindingAuthenticationRequest authentication, byte[] keyBytes) {
        // load the binding
        PrivateKey key = loadBindingPrivateKey(keyBytes);
        // A null result from loadBindingPrivateKey is reported as INVALID_BINDING rather than
        // attempting decryption.
        if(key == null) return DeferredPromise.rejected(BiometricAuthenticatorError.INVALID_BINDING);
        // Decrypts the server's encrypted token. The plain bytes are then wrapped, together with
        // the binding id, in an authentication request JWT.
        byte[] decrypted = crypto.decrypt(key, authentication.getAuthenticationTokenEncrypted().toByteArray());
        var auth = createAuthenticationRequest(authentication.getBindingId(), decrypted);
        return createResponseJwt(auth);
    }

    public final PromiseChain decryptToken(byte[] value, byte[] bytes) {
        // load the binding
        PrivateKey key = loadBindingPrivateKey(bytes);
        if(key == null) return DeferredPromise.rejected(BiometricAuthenticatorError.INVALID_BINDING);
        return DeferredPromise.resolved(crypto.decrypt(key, value));
    }

    public final MessengerFailure mapStorageError(MessengerFailure t) {
        // Matching is by identity. CANCELED becomes the authenticator's CANCELED. Invalidated
        // biometric data first clears every binding and notifies listeners, then becomes
        // INVALID_BINDING. Any other failure is returned as it is.
        if (BiometricStorageError.CANCELED == t) {
            return BiometricAuthenticatorError.CANCELED;
        } else if (BiometricStorageError.BIOMETRIC_DATA_INVALIDATED == t) {
            clear();
            return BiometricAuthenticatorError.INVALID_BINDING;
        }
        return t;
    }
}
