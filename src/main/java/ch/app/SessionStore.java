package ch.app;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the device key pair and the server public key. All key getters are nullable, so callers
 * must handle a missing key.
 */
public interface SessionStore {

    boolean isActive();
    boolean contains(@NotNull String key);
    void remove(@NotNull String key);
    void saveKeyPair(@NotNull KeyPair keyPair);
    @Nullable
    PrivateKey getPrivateKey();
    void setServerPublicKey(@NotNull PublicKey serverKey);
    @Nullable
    PublicKey getDevicePublicKey();
    @Nullable
    PublicKey getServerPublicKey();
    void clear();
}
