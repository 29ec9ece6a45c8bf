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
    public final CryptoSignatureProvider cryptoHelper;
    @NonNull
    public final KeyManager2 keyPairGenerator;
    @Nullable
    public DialogContent fcmListener;
    @NonNull
    public final Messenger messageSender;
    @NonNull
    public final SessionStore keyStore;
    @NonNull
    public final Logger2 logger;
    @NonNull
    public final AppContract listenerRegistry;

    @Inject
    public DeviceSessionManager2(
            @NonNull CryptoSignatureProvider cryptoHelper,
            @NonNull KeyManager2 keyPairGenerator,
            @NonNull Messenger messageSender,
            @NonNull SessionStore keyStore,
            @NonNull Logger2 logger,
            @NonNull AppContract listenerRegistry,
            @NonNull MessageRegistry messageRegistry
    ) {
        this.cryptoHelper = cryptoHelper;
        this.keyPairGenerator = keyPairGenerator;
        this.keyStore = keyStore;
        this.messageSender = messageSender;
        this.logger = logger;
        this.listenerRegistry = listenerRegistry;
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
        RSAPublicKey serverPublicKey = (RSAPublicKey) keyStore.getServerPublicKey();
        if (serverPublicKey == null) {
            throw new IllegalStateException(StringLookup.lookup(428));
        }

        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        PrivateKey devicePrivateKey = keyPair.getPrivate();
        keyStore.storeKeyPair(keyPair);
        messageSender.request(new BindingsChangedMessage(BindingType.DEVICE));

        Device.DeviceActivationRequest keyActivationRecord =
                cryptoHelper.createKeyRecord(payload, serverPublicKey);
        return cryptoHelper.encodeWithKeys(
                keyActivationRecord, devicePrivateKey, keyPair.getPublic(), serverPublicKey
        );
    }

    @Override
    public String authenticate(@NonNull String payload) {
        RSAPublicKey serverPublicKey = (RSAPublicKey) keyStore.getServerPublicKey();
        RSAPrivateKey devicePrivateKey = (RSAPrivateKey) keyStore.getDevicePrivateKey();

        Device.DeviceAuthenticationRequest deviceAuthenticationRequest =
                cryptoHelper.createSignatureRecord(payload, serverPublicKey);
        // Without a stored server key, take the one delivered in the request
        if (serverPublicKey == null) {
            PublicKey receivedServerKey = keyPairGenerator.decodePublicKey(
                    deviceAuthenticationRequest.getServerPublicKey().toByteArray()
            );
            keyStore.storeServerPublicKey(receivedServerKey);
        }

        ArrayList<DialogContent> eventListeners = new ArrayList<>();

        if (fcmListener != null && listenerRegistry.verify(fcmListener)) {
            eventListeners.add(fcmListener);
        }

        String result = cryptoHelper.encodeMessage(
                deviceAuthenticationRequest.getAuthenticationToken(),
                devicePrivateKey,
                keyStore.getServerPublicKey(),
                eventListeners
        );

        eventListeners.forEach(listenerRegistry::store);

        return result;
    }

    @Override
    public void onEvent(@NonNull DialogContent event) {
        if (event.getTitle().equals("FCM")) {
            fcmListener = event;
        }
    }

    @Override
    public String renewServerKey(@NonNull String payload) {
        RSAPrivateKey privateKey = (RSAPrivateKey) keyStore.getDevicePrivateKey();
        RSAPublicKey serverPublicKey = (RSAPublicKey) keyStore.getServerPublicKey();

        if (privateKey == null || serverPublicKey == null) {
            logger.info("Failed to get devicePrivateKey or serverPublicKey");
            throw new IllegalStateException();
        }

        Pair<ByteString, PublicKey> pair = cryptoHelper.generateKeyPair(payload, privateKey, serverPublicKey);
        keyStore.storeServerPublicKey(pair.second);

        RSAPublicKey keyAfter = (RSAPublicKey) keyStore.getServerPublicKey();
        return cryptoHelper.signData(pair.first, privateKey, keyAfter);
    }

}
