/*
 * Manages the device's RSA key binding with a server. activate generates and stores a new device
 * key pair and answers the server's activation request; authenticate signs an authentication token
 * with the stored device key and attaches a pending FCM event when storage reports it changed;
 * renewServerKey replaces the stored server public key. All key material lives in the
 * SessionStore, while the CryptoSignatureProvider parses requests and builds responses. The
 * constructor registers the instance as a listener so onEvent can record the latest FCM event for
 * later authentication.
 */
package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import ch.clx.map.device_authenticator.BindingType;

import com.google.protobuf.ByteString;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;

import javax.inject.Inject;

import app.guard.StringLookup;

public class DeviceSessionManager2 implements CryptoHelper, EventListener {

    @NonNull
    public final CryptoSignatureProvider signatureProvider;
    @NonNull
    public final KeyManager2 keyPairGenerator;
    /**
     * Last event titled "FCM" that onEvent saw; null until one arrives, and only replaced, never
     * cleared, in this class.
     */
    @Nullable
    public DialogContent fcmEvent;
    @NonNull
    public final Messenger messageSender;
    @NonNull
    public final SessionStore keyStore;
    @NonNull
    public final Logger2 logger;
    @NonNull
    public final AppContract authenticationStorage;

    @Inject
    public DeviceSessionManager2(
            @NonNull CryptoSignatureProvider signatureProvider,
            @NonNull KeyManager2 keyPairGenerator,
            @NonNull Messenger messageSender,
            @NonNull SessionStore keyStore,
            @NonNull Logger2 logger,
            @NonNull AppContract authenticationStorage,
            @NonNull MessageRegistry messageRegistry
    ) {
        this.signatureProvider = signatureProvider;
        this.keyPairGenerator = keyPairGenerator;
        this.keyStore = keyStore;
        this.messageSender = messageSender;
        this.logger = logger;
        this.authenticationStorage = authenticationStorage;
        // Registration comes last, after every final field is assigned, so onEvent can run as soon
        // as the registry delivers events.
        messageRegistry.registerListener(this);
    }

    @Override
    public void reset() {
        keyStore.clearKeys();
    }

    @Override
    public boolean isReady() {
        return keyStore.hasKeyPair();
    }

    @Override
    public String activate(@NonNull String payload) {
        // Activation needs a server key already stored; without one it throws before any key pair
        // is generated.
        RSAPublicKey serverPublicKey = (RSAPublicKey) keyStore.getServerPublicKey();
        if (serverPublicKey == null) {
            throw new IllegalStateException(StringLookup.lookup(428));
        }

        // The new pair is generated and stored, and the binding change announced, before the
        // payload is read, so the store holds the new device key even if reading the request
        // throws.
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        PrivateKey devicePrivateKey = keyPair.getPrivate();
        keyStore.storeKeyPair(keyPair);
        messageSender.request(new BindingsChangedMessage(BindingType.DEVICE));

        Device.DeviceActivationRequest keyActivationRecord =
                signatureProvider.readActivationRequest(payload, serverPublicKey);
        return signatureProvider.buildActivationResponse(
                keyActivationRecord, devicePrivateKey, keyPair.getPublic(), serverPublicKey
        );
    }

    @Override
    public String authenticate(@NonNull String payload) {
        RSAPublicKey serverPublicKey = (RSAPublicKey) keyStore.getServerPublicKey();
        RSAPrivateKey devicePrivateKey = (RSAPrivateKey) keyStore.getDevicePrivateKey();

        Device.DeviceAuthenticationRequest deviceAuthenticationRequest =
                signatureProvider.readAuthenticationRequest(payload, serverPublicKey);
        // Without a stored server key, take the one delivered in the request
        if (serverPublicKey == null) {
            PublicKey receivedServerKey = keyPairGenerator.decodePublicKey(
                    deviceAuthenticationRequest.getServerPublicKey().toByteArray()
            );
            keyStore.storeServerPublicKey(receivedServerKey);
        }

        ArrayList<DialogContent> credentials = new ArrayList<>();

        // The FCM event is attached only when one has been received and hasChanged reports it
        // differs from what was stored, so an unchanged event is not sent again.
        if (fcmEvent != null && authenticationStorage.hasChanged(fcmEvent)) {
            credentials.add(fcmEvent);
        }

        // Reads the server key from the store again instead of using the local variable, so a key
        // just stored from the request is the one passed on.
        String result = signatureProvider.buildAuthenticationResponse(
                deviceAuthenticationRequest.getAuthenticationToken(),
                devicePrivateKey,
                keyStore.getServerPublicKey(),
                credentials
        );

        // Credentials are stored only after the response is built; if building throws, nothing is
        // stored and hasChanged keeps reporting the event on the next call.
        credentials.forEach(authenticationStorage::store);

        return result;
    }

    @Override
    public void onEvent(@NonNull DialogContent event) {
        // Only events whose title equals "FCM" exactly are kept; all others are ignored.
        if (event.getTitle().equals("FCM")) {
            fcmEvent = event;
        }
    }

    @Override
    public String renewServerKey(@NonNull String payload) {
        RSAPrivateKey privateKey = (RSAPrivateKey) keyStore.getDevicePrivateKey();
        RSAPublicKey serverPublicKey = (RSAPublicKey) keyStore.getServerPublicKey();

        // Both stored keys are required; if either is missing the method logs and throws
        // IllegalStateException without touching the store.
        if (privateKey == null || serverPublicKey == null) {
            logger.info("Failed to get devicePrivateKey or serverPublicKey");
            throw new IllegalStateException();
        }

        // The provider returns a pair: first goes back into the response, second is the new server
        // key, which is stored before the response is built.
        Pair<ByteString, PublicKey> pair = signatureProvider.readRenewedServerKey(payload, privateKey, serverPublicKey);
        keyStore.storeServerPublicKey(pair.second);

        // The response uses the key read back from the store, which is the renewed one, not
        // serverPublicKey from above.
        RSAPublicKey keyAfter = (RSAPublicKey) keyStore.getServerPublicKey();
        return signatureProvider.buildServerKeyRenewalResponse(pair.first, privateKey, keyAfter);
    }

}
